/*
 * Starts MainActivity against the local server and checks that it starts URLService. It waits for
 * both popular lists to hold two entries each, then checks which detail screen and extra each
 * tapped item produces. The service is only recorded as started here, never run.
 */
package oblarex.movietv.ui;

import static oblarex.movietv.StandIn.item;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import codexial.movies.torrent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oblarex.movietv.StandIn;
import oblarex.movietv.model.Movie;
import oblarex.movietv.model.TvShow;
import oblarex.movietv.utils.URLService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsPopularTitlesAndOpensTheTappedOne() {
        // Sets the address properties before the activity builds its client.
        StandIn.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(URLService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        RecyclerView movies = activity.findViewById(R.id.movies_rv);
        RecyclerView shows = activity.findViewById(R.id.tvshows_rv);
        // Waiting for position 1 to be laid out in both lists is what lets item(..., 1) below find
        // a view.
        StandIn.await(() -> movies.getAdapter().getItemCount() == 2 && shows.getAdapter().getItemCount() == 2
                && StandIn.laidOut(movies, 1) && StandIn.laidOut(shows, 1));
        assertEquals("Night Train", activity.movies.get(1).getTitle());
        assertEquals("Small Town Code", activity.tvShows.get(1).getOriginalName());

        item(movies, 1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Night Train", details.<Movie>getParcelableExtra("movie").getTitle());

        // TV items open TVDetailsActivity and travel under the tvShow extra rather than movie.
        item(shows, 0).performClick();
        Intent tvDetails = shadowOf(activity).getNextStartedActivity();
        assertEquals(TVDetailsActivity.class.getName(), tvDetails.getComponent().getClassName());
        assertEquals(201, tvDetails.<TvShow>getParcelableExtra("tvShow").getShowId());
    }
}
