/*
 * Declares the torrent lookups as a Retrofit interface. Each call sends its own User-Agent and
 * Host headers and builds its route from caller-supplied path segments, so the target host and
 * path are chosen per request.
 */
package oblarex.movietv.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import oblarex.movietv.model.TorrentInfo;

public interface TorrentService {

    /**
     * The route after the three filled segments is fixed, so only url, query and queryID vary;
     * Retrofit encodes path values, which turns a "/" inside one of them into %2F.
     */
    @GET("{url}/{query}/{queryID}/0/SEED/NONE/1?_=1")
    Call<ArrayList<TorrentInfo>> getTorrents(
            @Header("User-Agent") String userAgent,
            @Header("Host") String urlHost,
            @Path("url") String url,
            @Path("query") String query,
            @Path("queryID") String queryID
    );

    /**
     * The response is left as a raw Gson JsonObject for the caller to read.
     */
    @GET("{url}/{site}/{urlEncoded}")
    Call<JsonObject> searchSite(
            @Header("User-Agent") String userAgent,
            @Header("Host") String urlHost,
            @Path("url") String url,
            @Path("site") String site,
            @Path("urlEncoded") String urlEncoded
    );

}
