package oblarex.movietv.utils;

import android.content.Context;

public final class GlideRequestsProvider {
    /**
     * The cast holds only if the returned manager was created as an AppRequestManager.
     */
    public static AppRequestManager with(Context context) {
        return (AppRequestManager) e.b.a.e_2.t(context);
    }
}
