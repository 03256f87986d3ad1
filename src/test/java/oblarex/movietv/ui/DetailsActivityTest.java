/*
 * Opens DetailsActivity on a movie found through the search endpoint and checks what it displays
 * and which intents its buttons and list items send. The sections fill from separate async
 * answers, so the test first waits until every text and list it reads has content. The favorite
 * checks open fresh activities on the same movie. The first tap marks the movie, a new instance
 * shows it marked, and the next tap clears it for later instances too.
 */
package oblarex.movietv.ui;

import static oblarex.movietv.StandIn.item;
import static oblarex.movietv.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import codexial.movies.torrent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oblarex.movietv.StandIn;
import oblarex.movietv.model.Movie;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() drives create, start and resume, so the activity's requests are already sent when
     * this returns.
     */
    private DetailsActivity open(Movie movie) {
        return Robolectric.buildActivity(DetailsActivity.class, new Intent(context, DetailsActivity.class).putExtra("movie", movie)).setup().get();
    }

    @Test
    public void showsTheMovieAndStartsItsActions() throws Exception {
        // Searching for Harbor returns Harbor Lights as the first result.
        Movie movie = StandIn.tmdb(context).searchMovies(StandIn.KEY, "en-US", 1, "Harbor").execute().body().getResults().get(0);
        DetailsActivity activity = open(movie);
        // Each list is waited on at the highest position read below, because item() fails on
        // positions not yet laid out.
        StandIn.await(() -> activity.mDirectorTextView.getText().length() > 0 && activity.mVotesTextView.getText().length() > 0
                && StandIn.laidOut(activity.mGenresRecyclerView, 1) && StandIn.laidOut(activity.mCastRecyclerView, 1)
                && StandIn.laidOut(activity.mTrailerRecyclerView, 0) && StandIn.laidOut(activity.mReviewRecyclerView, 0)
                && StandIn.laidOut(activity.mSimilarMoviesRecyclerView, 0));
        assertEquals("Harbor Lights", activity.mTitleTextView.getText().toString());
        assertEquals("7.4", activity.mRatingTextView.getText().toString());
        // The date puts month and day above the year: Mar 14, then 2019.
        assertEquals("Mar 14\n2019", activity.mDateTextView.getText().toString());
        assertEquals("A lighthouse keeper finds a message in a bottle.", activity.mPlotTextView.getText().toString());
        assertEquals("Some lights guide you home.", activity.mTaglineTextView.getText().toString());
        assertEquals("1820", activity.mVotesTextView.getText().toString());
        assertEquals("112", activity.mMinutesTextView.getText().toString());
        assertEquals("Nina Vale", activity.mDirectorTextView.getText().toString());
        assertEquals("Mystery", text(item(activity.mGenresRecyclerView, 1), R.id.genre_tv));
        assertEquals("Tom", text(item(activity.mCastRecyclerView, 1), R.id.cast_char_tv));
        assertEquals("Quiet and moving.", text(item(activity.mReviewRecyclerView, 0), R.id.review_content_tv));

        item(activity.mCastRecyclerView, 0).performClick();
        // Tapping a cast member starts a web search for the name, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=Ada%20Stone", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.mImdbButton.performClick();
        assertEquals("http://www.imdb.com/title/tt0000101/", shadowOf(activity).getNextStartedActivity().getDataString());
        item(activity.mTrailerRecyclerView, 0).performClick();
        assertEquals("https://www.youtube.com/watch?v=hl1", shadowOf(activity).getNextStartedActivity().getDataString());
        // Download opens TorrentDetails with the movie title as the title extra.
        activity.mDownloadButton.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(TorrentDetails.class.getName(), search.getComponent().getClassName());
        assertEquals("Harbor Lights", search.getStringExtra("title"));

        activity.mFavoriteButton.performClick();
        // getCreatedFromResId tells which drawable resource the button was last given.
        assertEquals(R.drawable.ic_favorite, shadowOf(activity.mFavoriteButton.getDrawable()).getCreatedFromResId());
        // Tapping a similar movie sends it as the movie extra and finishes this screen.
        item(activity.mSimilarMoviesRecyclerView, 0).performClick();
        Intent similar = shadowOf(activity).getNextStartedActivity();
        assertEquals("Night Train", similar.<Movie>getParcelableExtra("movie").getTitle());
        assertTrue(activity.isFinishing());

        // A new instance on the same movie must read the stored favorite state, not carry it over
        // from the old button.
        DetailsActivity again = open(movie);
        assertEquals(R.drawable.ic_favorite, shadowOf(again.mFavoriteButton.getDrawable()).getCreatedFromResId());
        again.mFavoriteButton.performClick();
        assertEquals(R.drawable.ic_favorite_border, shadowOf(again.mFavoriteButton.getDrawable()).getCreatedFromResId());
        // A third instance shows that the removal was stored, not only reflected on the button.
        assertEquals(R.drawable.ic_favorite_border, shadowOf(open(movie).mFavoriteButton.getDrawable()).getCreatedFromResId());
    }
}
