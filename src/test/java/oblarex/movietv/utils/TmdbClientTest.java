/*
 * Exercises the Retrofit client from TmdbRetrofitFactory against the local server. It covers
 * search filtering and the 401 for a missing key, the cache headers set online versus offline, and
 * the Gson converter. The offline half depends on the online call just before it filling the HTTP
 * cache, because the second popular request is answered from that cache.
 */
package oblarex.movietv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import http.converter.gson.GsonConverterFactory;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Converter;
import retrofit2.Response;

import oblarex.movietv.StandIn;
import oblarex.movietv.api.TmdbService;
import oblarex.movietv.model.Movie;
import oblarex.movietv.model.MoviePage;
import oblarex.movietv.model.TvShow;
import oblarex.movietv.model.TvShowPage;

@RunWith(RobolectricTestRunner.class)
public class TmdbClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchesReturnTheMatchingTitles() throws Exception {
        TmdbService tmdb = StandIn.tmdb(context);
        List<String> movies = new ArrayList<>();
        // The lowercase query still finds Night Train as the only match.
        for (Movie movie : tmdb.searchMovies(StandIn.KEY, "en-US", 1, "night").execute().body().getResults()) {
            movies.add(movie.getTitle());
        }
        assertEquals(List.of("Night Train"), movies);
        TvShowPage shows = tmdb.searchTv(StandIn.KEY, "en-US", 1, "co").execute().body();
        List<String> names = new ArrayList<>();
        for (TvShow show : shows.getResults()) {
            names.add(show.getOriginalName());
        }
        // co matches both shows, and they come back in the order the server lists them.
        assertEquals(List.of("Coastline", "Small Town Code"), names);
        // Retrofit leaves a null query parameter out, so the request has no key and is refused
        // with 401.
        assertEquals(401, tmdb.searchTv(null, "en-US", 1, "co").execute().code());
    }

    @Test
    public void onlineAsksTheServerAndOfflineOnlyTheCache() throws Exception {
        TmdbService tmdb = StandIn.tmdb(context);
        Response<MoviePage> online = tmdb.getMovieList("popular", StandIn.KEY, "en-US", 1).execute();
        // Online, the request carries max-age=1, and a non-null networkResponse shows it reached
        // the server.
        assertEquals("public, max-age=1", online.raw().request().header("Cache-Control"));
        assertNotNull(online.raw().networkResponse());

        // With no active network, the client switches its requests to cache-only.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Response<MoviePage> cached = tmdb.getMovieList("popular", StandIn.KEY, "en-US", 1).execute();
        // max-stale=604800 seconds accepts cached answers up to seven days old, and only-if-cached
        // forbids the network.
        assertEquals("public, only-if-cached, max-stale=604800", cached.raw().request().header("Cache-Control"));
        // A null networkResponse means the cache answered, with the two movies stored by the call
        // above.
        assertNull(cached.raw().networkResponse());
        assertEquals(2, cached.body().getResults().size());
        // upcoming was never fetched, so the cache-only request misses and OkHttp answers 504
        // without a network call.
        assertEquals(504, tmdb.getMovieList("upcoming", StandIn.KEY, "en-US", 1).execute().code());
    }

    @Test
    public void converterReadsOneJsonValueAndRejectsTrailingContent() throws Exception {
        // No Retrofit instance is passed; the converter is built directly from the factory.
        Converter<ResponseBody, ?> converter = GsonConverterFactory.create()
                .responseBodyConverter(Movie.class, new java.lang.annotation.Annotation[0], null);
        MediaType json = MediaType.get("application/json");
        Movie movie = (Movie) converter.convert(ResponseBody.create(json, "{\"id\": 7, \"title\": \"Seven\"}"));
        assertEquals(7, movie.getId());
        assertEquals("Seven", movie.getTitle());
        // After one complete value, leftover content such as a second object makes convert throw
        // IOException rather than return the first object.
        assertThrows(IOException.class, () -> converter.convert(ResponseBody.create(json, "{}{}")));
    }
}
