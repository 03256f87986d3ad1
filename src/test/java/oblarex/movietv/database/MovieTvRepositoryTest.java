/*
 * Fetches the popular movies from the local server and runs them through MovieTvRepository: two
 * saves, lookups by id, a delete, and a check that example.realm exists in the app's files
 * directory. open() comes before every other repository call and close() comes last.
 */
package oblarex.movietv.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oblarex.movietv.StandIn;
import oblarex.movietv.model.Movie;

@RunWith(RobolectricTestRunner.class)
public class MovieTvRepositoryTest {
    @Test
    public void savesListsFindsAndDeletesMoviesInTheAppsRealm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The first two popular entries are the movies with ids 101 and 102, which the later
        // lookups find.
        List<Movie> popular = StandIn.tmdb(context).getMovieList("popular", StandIn.KEY, "en-US", 1).execute().body().getResults();
        MovieTvRepository favorites = new MovieTvRepository();
        favorites.open();
        favorites.saveMovie(popular.get(0));
        favorites.saveMovie(popular.get(1));
        assertTrue(new File(context.getFilesDir(), "example.realm").exists());
        assertEquals(2, favorites.getAllMovies().size());
        assertEquals("Night Train", favorites.getMovie(102).getTitle());

        // Deleting 101 leaves Night Train (102) as the only row, so it is also the first one.
        favorites.deleteMovie(favorites.getMovie(101));
        assertNull(favorites.getMovie(101));
        assertEquals("Night Train", favorites.getAllMovies().get(0).getTitle());
        assertEquals(1, favorites.getAllMovies().size());
        favorites.close();
    }
}
