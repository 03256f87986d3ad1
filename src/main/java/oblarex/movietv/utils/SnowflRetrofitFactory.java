/*
 * Builds a Retrofit instance with a Gson converter on an OkHttp client that has a 5 MB disk cache.
 * An interceptor rewrites the Cache-Control header of every request, using isOnline to read the
 * active network. The base URL comes from the torrent.url system property, with a fixed default.
 * Each call builds a new client and a new cache object.
 */
package oblarex.movietv.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import http.converter.gson.GsonConverterFactory;

public class SnowflRetrofitFactory {
    // Short cache lifetime when online, cached responses only when offline
    public static Retrofit createRetrofit(final Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 5 * 1024 * 1024 = 5,242,880 bytes, kept in the app's cache directory.
        builder.cache(new okhttp3.Cache(context.getCacheDir(), 5 * 1024 * 1024));
        builder.addInterceptor(chain -> {
            Request request;
            // Connectivity is checked for each request, not once at build time, so the header
            // follows the network as it changes.
            if (isOnline(context)) {
                Request.Builder newRequest = chain.request().newBuilder();
                // max-age=1 accepts a stored response no more than one second old, so requests
                // made while online nearly always go to the server.
                newRequest.header("Cache-Control", "public, max-age=1");
                request = newRequest.build();
            } else {
                Request.Builder newRequest = chain.request().newBuilder();
                // only-if-cached forbids the network. max-stale=604800 seconds is 7 days (604800 /
                // 86400), so stored responses up to a week past expiry are used. If none is
                // stored, OkHttp answers with a 504 response.
                newRequest.header("Cache-Control", "public, only-if-cached, max-stale=604800");
                request = newRequest.build();
            }
            return chain.proceed(request);
        });
        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        retrofitBuild.addConverterFactory(GsonConverterFactory.create());
        retrofitBuild.client(client);
        // Retrofit requires the base URL to end in '/', as the default does.
        retrofitBuild.baseUrl(System.getProperty("torrent.url", "https://snowfl.com/"));
        return retrofitBuild.build();
    }

    public static Boolean isOnline(Context context){
        Boolean bool = false;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // True only when a network is active and connected or connecting; a null NetworkInfo
        // counts as offline.
        if (!(activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting())) {
            bool = true;
        }
        return bool;
    }
}
