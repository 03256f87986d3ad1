/*
 * Builds a Retrofit instance for the address in the tmdb.url system property, with a Gson
 * converter and an OkHttp client backed by a 5 MB disk cache. An interceptor calls isOnline on
 * every request and sets the Cache-Control header to match. When online it asks for fresh data,
 * and when offline it reads only from the cache. Each call creates a new client and a new cache
 * object.
 */
package oblarex.movietv.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import http.converter.gson.GsonConverterFactory;

public class TmdbRetrofitFactory {
    // Short cache lifetime when online, cached responses only when offline
    public static Retrofit createRetrofit(final Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 5 * 1024 * 1024 = 5,242,880 bytes, stored under the app's cache directory.
        builder.cache(new okhttp3.Cache(context.getCacheDir(), 5 * 1024 * 1024));
        builder.addInterceptor(chain -> {
            Request request;
            // Evaluated per request, so a client built while online still switches to cache-only
            // reads once the network drops.
            if (isOnline(context)) {
                Request.Builder newRequest = chain.request().newBuilder();
                // A stored response is accepted only if it is at most one second old.
                newRequest.header("Cache-Control", "public, max-age=1");
                request = newRequest.build();
            } else {
                Request.Builder newRequest = chain.request().newBuilder();
                // Network access is forbidden. Responses up to 604800 s (7 days) stale are served,
                // and OkHttp returns 504 when nothing is cached.
                newRequest.header("Cache-Control", "public, only-if-cached, max-stale=604800");
                request = newRequest.build();
            }
            return chain.proceed(request);
        });
        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        retrofitBuild.addConverterFactory(GsonConverterFactory.create());
        retrofitBuild.client(client);
        // The default keeps the /3/ path and its trailing slash, which Retrofit requires, so
        // relative endpoint paths resolve under /3/.
        retrofitBuild.baseUrl(System.getProperty("tmdb.url", "https://api.themoviedb.org/3/"));
        return retrofitBuild.build();
    }

    public static Boolean isOnline(Context context){
        Boolean bool = false;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Online means a non-null active network that is connected or connecting; any other case
        // returns false.
        if (!(activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting())) {
            bool = true;
        }
        return bool;
    }
}
