/*
 * Runs MainActivity under Robolectric against the local server, then runs the URLService that it
 * started. It prints the popular movies, the popular TV shows and the torrent address stored in
 * MyURLSharedPref. Unlike MainActivityTest it really executes the service, so it also waits for
 * the URL key besides both lists.
 */
package oblarex.movietv.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oblarex.movietv.StandIn;
import oblarex.movietv.model.Movie;
import oblarex.movietv.model.TvShow;
import oblarex.movietv.utils.URLService;

/**
 * The README's start command: runs the launcher under Robolectric, the app's host here, against the
 * stand-in server, and prints what its lists hold. The test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        // server() runs before the activity is built, so the address properties are already set
        // when it starts.
        System.out.println("Stand-in server on port " + StandIn.server().port());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The host's part: run the service that the launcher started.
        Robolectric.buildIntentService(URLService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        SharedPreferences prefs = activity.getSharedPreferences("MyURLSharedPref", Context.MODE_PRIVATE);
        // The wait ends once each list has at least one entry and the service has written the URL
        // key.
        StandIn.await(() -> !activity.movies.isEmpty() && !activity.tvShows.isEmpty() && prefs.contains("URL"));
        System.out.println("Popular movies:");
        for (Movie movie : activity.movies) {
            System.out.println("  " + movie.getTitle());
        }
        System.out.println("Popular TV shows:");
        for (TvShow show : activity.tvShows) {
            System.out.println("  " + show.getOriginalName());
        }
        // The empty default is never printed, since the wait has already seen the key.
        System.out.println("Torrent site address (MyURLSharedPref/URL): " + prefs.getString("URL", ""));
    }
}
