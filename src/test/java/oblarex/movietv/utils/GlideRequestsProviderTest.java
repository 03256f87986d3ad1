/*
 * Checks that GlideRequestsProvider hands out an AppRequestManager whose load gives an
 * AppRequestBuilder. It then binds one movie in MovieRecyclerViewAdapter and checks what the
 * poster view ends on. The /x.jpg poster load yields no image, so the view is left on
 * tmdb_placeholder.
 */
package oblarex.movietv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import codexial.movies.torrent.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oblarex.movietv.StandIn;
import oblarex.movietv.adapters.MovieRecyclerViewAdapter;
import oblarex.movietv.model.Movie;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestsProviderTest {
    @Test
    public void appRequestsLoadPostersAndShowThePlaceholderWhenTheyFail() {
        Context context = RuntimeEnvironment.getApplication();
        AppRequestManager requests = GlideRequestsProvider.with(context);
        assertTrue(requests.load("https://image.tmdb.org/t/p/w342/x.jpg") instanceof AppRequestBuilder);

        // Only id and poster_path are set on the movie.
        ArrayList<Movie> movies = new ArrayList<>(List.of(new Gson().fromJson("{\"id\": 1, \"poster_path\": \"/x.jpg\"}", Movie.class)));
        MovieRecyclerViewAdapter adapter = new MovieRecyclerViewAdapter(context, movies, null);
        // A bare FrameLayout serves as the parent, with view type 0.
        MovieRecyclerViewAdapter.MovieViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // A fixed 120 by 180 size lets Glide start the load; an unsized view would keep Glide
        // waiting for its size.
        holder.itemView.layout(0, 0, 120, 180);
        adapter.onBindViewHolder(holder, 0);
        // Drains the main looper once so the callbacks Glide posted run.
        StandIn.await(() -> true);
        assertEquals(R.drawable.tmdb_placeholder, shadowOf(((ImageView) holder.itemView.findViewById(R.id.poster_image_view)).getDrawable()).getCreatedFromResId());
    }
}
