/*
 * Gives the tests one shared local HTTP server and points the app's TMDB and torrent base
 * addresses at it through system properties. It also reroutes Glide image loads for image.tmdb.org
 * to that server, and offers small view lookups plus a polling wait. server() must run before
 * anything reads the tmdb.url or torrent.url properties, which is why tmdb() and images() call it
 * first. await() drives the Robolectric main looper between checks, so callbacks that background
 * network threads post are delivered while it polls.
 */
package oblarex.movietv;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import oblarex.movietv.api.TmdbService;
import oblarex.movietv.utils.TmdbRetrofitFactory;
import standin.StandInServer;

/** Test helper: the stand-in server that the app's settings point at, and a wait for async answers. */
public final class StandIn {
    /**
     * Passed as the api key argument on the TMDB calls the tests make; TmdbClientTest sends null
     * instead to get a 401.
     */
    public static final String KEY = "YOUR_TMDB_API_KEY";
    /**
     * Started lazily and kept for the rest of the JVM; because server() is synchronized, there is
     * only ever one instance.
     */
    private static StandInServer server;

    private StandIn() {
    }

    /** Starts the stand-in once and points the app's settings at it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which port() reports for the addresses
                // below.
                server = StandInServer.start(0);
            } catch (IOException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new UncheckedIOException(e);
            }
            // The properties are set only on the first start, so every later caller sees the same
            // addresses.
            System.setProperty("tmdb.url", "http://127.0.0.1:" + server.port() + "/3/");
            System.setProperty("torrent.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    public static TmdbService tmdb(android.content.Context context) {
        // Called for its side effect, so the properties are in place before the factory builds the
        // Retrofit instance.
        server();
        return TmdbRetrofitFactory.createRetrofit(context).create(TmdbService.class);
    }

    /** Sends the app's image loads from image.tmdb.org to the stand-in. */
    public static void images(android.content.Context context) {
        String base = "http://127.0.0.1:" + server().port() + "/";
        // prepend puts this factory ahead of the loaders already registered for GlideUrl, so Glide
        // asks it first.
        Glide.get(context).getRegistry().prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                ModelLoader<GlideUrl, InputStream> http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        return http.buildLoadData(new GlideUrl(url.toStringUrl().replace("https://image.tmdb.org/", base)), width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        // URLs on any other host return false, so Glide falls through to its next
                        // loader for them.
                        return url.toStringUrl().startsWith("https://image.tmdb.org/");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** The item view that the list shows at that position. */
    public static android.view.View item(androidx.recyclerview.widget.RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position not yet laid out, so this
        // throws NullPointerException unless laidOut has held first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with that id under the root. */
    public static String text(android.view.View root, int id) {
        // A missing id gives NullPointerException, and a view that is not a TextView gives
        // ClassCastException.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the list has laid out the item at that position. */
    public static boolean laidOut(androidx.recyclerview.widget.RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    /** Runs the main looper until the condition holds; answers arrive on other threads. */
    public static void await(BooleanSupplier condition) {
        // Ten-second deadline on the wall clock, checked after each failed poll.
        long end = System.currentTimeMillis() + 10_000;
        // Idling once before the first check runs tasks already posted, so await(() -> true)
        // simply drains the main looper once and returns.
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // A short sleep gives the network threads time to post their answers before the
                // looper is drained again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }
}
