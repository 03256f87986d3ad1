/*
 * Returns Glide's request manager for a context, cast to AppRequestManager.
 */
package oblarex.movietv.utils;

import android.content.Context;

public final class GlideRequestsProvider {
    public static AppRequestManager with(Context context) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
