/*
 * Covers TVDetailsActivity against the local server. It tests the full screen for a show with
 * data, season switching with episode and season downloads, and the favorite toggle stored through
 * MovieTvRepository. It also tests sections hidden on empty, error and offline answers, and the Up
 * action. show() finds a show by name, and open() builds the activity through resume with it as
 * the tvShow extra. Each screen fills from several async answers, so every test waits on exactly
 * what it later asserts.
 */
package oblarex.movietv.ui;

import static oblarex.movietv.StandIn.item;
import static oblarex.movietv.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.core.app.NavUtils;

import codexial.movies.torrent.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import oblarex.movietv.StandIn;
import oblarex.movietv.database.MovieTvRepository;
import oblarex.movietv.model.TvShow;

@RunWith(RobolectricTestRunner.class)
public class TVDetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes the first search result; the names searched here come back first in their own
     * searches.
     */
    private TvShow show(String name) throws Exception {
        return StandIn.tmdb(context).searchTv(StandIn.KEY, "en-US", 1, name).execute().body().getResults().get(0);
    }

    /**
     * Returns the controller, not the activity, so a test can drive the later lifecycle steps
     * itself.
     */
    private ActivityController<TVDetailsActivity> open(TvShow show) {
        return Robolectric.buildActivity(TVDetailsActivity.class, new Intent(context, TVDetailsActivity.class).putExtra("tvShow", show)).setup();
    }

    @Test
    public void showsTheShowAndStartsItsActions() throws Exception {
        TVDetailsActivity activity = open(show("Coastline")).get();
        // Season 1 loads first, and its titles read as episode number, a dot, then the name.
        StandIn.await(() -> activity.episodeTitles.size() == 2 && activity.episodeTitles.get(0).equals("1. Storm Warning")
                && activity.mDirectorTextView.getText().length() > 0 && StandIn.laidOut(activity.mCastRecyclerView, 0)
                && StandIn.laidOut(activity.mTrailerRecyclerView, 0) && StandIn.laidOut(activity.mReviewRecyclerView, 0) && StandIn.laidOut(activity.mSimilarTVshowRecyclerView, 0));
        assertEquals("Coastline", activity.mTitleTextView.getText().toString());
        assertEquals("8.0", activity.mRatingTextView.getText().toString());
        // Month with zero-padded day, then the year: Sep 02 over 2018.
        assertEquals("Sep 02\n2018", activity.mDateTextView.getText().toString());
        assertEquals("Rescuers on a stormy coast.", activity.mPlotTextView.getText().toString());
        assertEquals("Hold the line.", activity.mTaglineTextView.getText().toString());
        assertEquals("640", activity.mVotesTextView.getText().toString());
        assertEquals("45", activity.mMinutesTextView.getText().toString());
        assertEquals("Emil Stark", activity.mDirectorTextView.getText().toString());
        assertEquals("Action & Adventure", activity.genres.get(1).getName());
        assertEquals("Rosa Lind", text(item(activity.mCastRecyclerView, 0), R.id.cast_tv));
        assertEquals("Coastline Season 1 Trailer", text(item(activity.mTrailerRecyclerView, 0), R.id.trailer_name_tv));
        assertEquals("Gripping from the start.", text(item(activity.mReviewRecyclerView, 0), R.id.review_content_tv));
        // The spinner holds one entry per season, labelled Season n.
        assertEquals(2, activity.spinner.getCount());
        assertEquals("Season 2", activity.spinner.getItemAtPosition(1));

        // Selecting index 1 loads season 2, and its three episodes replace the titles.
        activity.spinner.setSelection(1);
        StandIn.await(() -> activity.episodeTitles.size() == 3 && activity.episodeTitles.get(2).equals("3. Mayday")
                && StandIn.laidOut(activity.mEpisodeRecyclerView, 2));
        // The download button inside the row for episode 3.
        item(activity.mEpisodeRecyclerView, 2).findViewById(R.id.episode_download).performClick();
        Intent episode = shadowOf(activity).getNextStartedActivity();
        assertEquals(TorrentDetails.class.getName(), episode.getComponent().getClassName());
        assertEquals("Coastline", episode.getStringExtra("title"));
        // seasonNumber follows the spinner selection, and episodeNumber is the row's episode:
        // index 2 gives 3.
        assertEquals(2, episode.getIntExtra("seasonNumber", 0));
        assertEquals(3, episode.getIntExtra("episodeNumber", 0));
        // A whole-season download sends typeS "S" with the selected season.
        activity.seasonDownload.performClick();
        Intent season = shadowOf(activity).getNextStartedActivity();
        assertEquals("S", season.getStringExtra("typeS"));
        assertEquals(2, season.getIntExtra("seasonNumber", 0));

        item(activity.mCastRecyclerView, 0).performClick();
        // TV cast searches append " TV show" to the name before encoding.
        assertEquals("https://www.google.com/search?q=Rosa%20Lind%20TV%20show", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.mImdbButton.performClick();
        assertEquals("http://www.imdb.com/title/tt0000201/", shadowOf(activity).getNextStartedActivity().getDataString());
        item(activity.mTrailerRecyclerView, 0).performClick();
        assertEquals("https://www.youtube.com/watch?v=cl1", shadowOf(activity).getNextStartedActivity().getDataString());
        item(activity.mSimilarTVshowRecyclerView, 0).performClick();
        Intent similar = shadowOf(activity).getNextStartedActivity();
        assertEquals("Small Town Code", similar.<TvShow>getParcelableExtra("tvShow").getOriginalName());
        // Opening a similar show finishes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoriteTapStoresTheShowAndTheNextRemovesIt() throws Exception {
        TvShow show = show("Coastline");
        // Reroutes poster loads to the local server so the stored favorite can receive its image
        // data.
        StandIn.images(context);
        ActivityController<TVDetailsActivity> first = open(show);
        first.get().mFavoriteButton.performClick();
        // The button turns to ic_favorite on the tap itself; the image bytes arrive later.
        assertEquals(R.drawable.ic_favorite, shadowOf(first.get().mFavoriteButton.getDrawable()).getCreatedFromResId());
        MovieTvRepository favorites = new MovieTvRepository();
        favorites.open();
        // The wait comes before the first activity is destroyed, so the asynchronous image write
        // has finished by then.
        StandIn.await(() -> favorites.getTvShow(201).getImageData() != null);
        // The first instance is fully destroyed before the second opens on the same show.
        first.pause().stop().destroy();

        assertEquals("Coastline", favorites.getTvShow(201).getOriginalName());
        assertEquals(1, favorites.getAllTvShows().size());
        TVDetailsActivity again = open(show).get();
        assertEquals(R.drawable.ic_favorite, shadowOf(again.mFavoriteButton.getDrawable()).getCreatedFromResId());
        again.mFavoriteButton.performClick();
        assertEquals(R.drawable.ic_favorite_border, shadowOf(again.mFavoriteButton.getDrawable()).getCreatedFromResId());
        // Unfavoriting deletes the stored row, so the lookup gives null and the count drops to 0.
        assertNull(favorites.getTvShow(201));
        assertEquals(0, favorites.getAllTvShows().size());
        favorites.close();
    }

    @Test
    public void emptyAnswersHideTheirSections() throws Exception {
        // The answers for this show leave cast, genres, similar titles, trailers and reviews
        // empty, and only one episode.
        TVDetailsActivity activity = open(show("Small Town Code")).get();
        StandIn.await(() -> activity.mTaglineTextView.getVisibility() == View.GONE && activity.mCastRecyclerView.getVisibility() == View.GONE
                && activity.mGenresRecyclerView.getVisibility() == View.GONE && activity.mSimilarTVshowRecyclerView.getVisibility() == View.GONE
                && activity.episodeTitles.size() == 1);
        // Each label is hidden together with its list, so no heading is left over an empty
        // section.
        assertEquals(View.GONE, activity.findViewById(R.id.cast_label_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.genres_label_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.similar_label_tv).getVisibility());
        assertEquals(View.GONE, activity.mTrailerRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.mReviewRecyclerView.getVisibility());
        // With no IMDb id, the button falls back to a web search for the show's name.
        activity.mImdbButton.performClick();
        assertEquals("https://www.google.com/search?q=Small%20Town%20Code", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anErrorAnswerLeavesTheScreenUp() {
        StandIn.server();
        // Only id and name are set; id 299 is answered with an error.
        TvShow gone = new Gson().fromJson("{\"id\": 299, \"original_name\": \"Gone\"}", TvShow.class);
        TVDetailsActivity activity = open(gone).get();
        // The screen stays up with its sections hidden, and the title still comes from the extra.
        StandIn.await(() -> activity.mTaglineTextView.getVisibility() == View.GONE && activity.mCastRecyclerView.getVisibility() == View.GONE
                && activity.mSimilarTVshowRecyclerView.getVisibility() == View.GONE);
        assertEquals("Gone", activity.mTitleTextView.getText().toString());
    }

    @Test
    public void offlineHidesTheSectionsAndAsksNothing() throws Exception {
        TvShow show = show("Coastline");
        // A null active network makes the app treat itself as offline.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The request count is taken before opening, so an equal count afterwards shows that
        // nothing was sent.
        int requests = StandIn.server().requests();
        TVDetailsActivity activity = open(show).get();
        // An already-true condition just drains the main looper once, running whatever the
        // activity posted.
        StandIn.await(() -> true);
        assertEquals(requests, StandIn.server().requests());
        for (int id : new int[] {R.id.tagline_tv, R.id.similar_label_tv, R.id.cast_label_tv, R.id.votes_value_tv, R.id.minutes_value_tv,
                R.id.imdb_value_tv, R.id.director_value_tv, R.id.genres_label_tv, R.id.trailer_label_tv, R.id.reviews_label_tv}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Coastline", activity.mTitleTextView.getText().toString());
    }

    @Test
    public void upReturnsToTheList() throws Exception {
        TVDetailsActivity activity = open(show("Coastline")).get();
        // The home item is handled (true), and the declared parent is MainActivity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }
}
