package oblarex.movietv.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import i.a0;
import i.x;

import l.s;
import l.x.a.a_2;

public class SnowflRetrofitFactory {
    // Short cache lifetime when online, cached responses only when offline
    public static s createRetrofit(final Context context) {
        x.b_2 builder = new x.b_2();
        // 5 * 1024 * 1024 bytes = 5 MiB, in the same cache directory that the TMDB factory uses.
        builder.c(new i.c_2(context.getCacheDir(), (long) (5 * 1024 * 1024)));
        builder.a(aChain -> {
            a0 request;
            // Evaluated per request, so a client built while online still switches to cache-only
            // once offline.
            if (isOnline(context)) {
                a0.a_2 newRequest = aChain.a().h();
                // max-age=1 allows responses at most one second old.
                newRequest.b("Cache-Control", "public, max-age=1");
                request = newRequest.a();
            } else {
                a0.a_2 newRequest2 = aChain.a().h();
                // Offline requests never touch the network. Cached data up to 604800 s (7 days)
                // stale is accepted.
                newRequest2.b("Cache-Control", "public, only-if-cached, max-stale=604800");
                request = newRequest2.a();
            }
            return aChain.d(request);
        });
        x client = builder.b();

        s.b_2 retrofitBuild = new s.b_2();
        retrofitBuild.a(a_2.f());
        retrofitBuild.f(client);
        retrofitBuild.b("https://snowfl.com/");
        s retrofit = retrofitBuild.d();
        return retrofit;
    }

    public static Boolean isOnline(Context context){
        Boolean bool = Boolean.valueOf(false);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Returns true only for an active network that is connected or connecting. A null network
        // info counts as offline.
        if (!(activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting())) {
            bool = Boolean.valueOf(true);
        }
        return bool;
    }
}
