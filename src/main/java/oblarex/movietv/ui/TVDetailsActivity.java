/*
 * Shows one TV show that is passed in the launching intent under "tvShow". The header, poster,
 * backdrop, plot and date come from that object, while cast, details, seasons, trailers, reviews
 * and similar shows are fetched asynchronously when the device is online. Each section's list
 * lives in a field that is handed once to its RecyclerView adapter, so the Retrofit callbacks,
 * including TVDetailsLoadCallback, EpisodesCallback and SeasonEpisodesCallback, change those lists
 * in place and then notify the adapter. The season picked in the spinner is shared with its
 * listener and read when building torrent intents. A favorites repository stays open from onCreate
 * to onDestroy, and each launch loads one of two interstitial providers in turn.
 */
package oblarex.movietv.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oblarex.movietv.adapters.CastRecyclerViewAdapter;
import oblarex.movietv.adapters.EpisodeRecyclerViewAdapter;
import oblarex.movietv.adapters.GenresRecyclerViewAdapter;
import oblarex.movietv.adapters.ReviewRecyclerViewAdapter;
import oblarex.movietv.adapters.TVshowRecyclerViewAdapter;
import oblarex.movietv.adapters.TrailerRecyclerViewAdapter;
import oblarex.movietv.api.TmdbService;
import oblarex.movietv.api.TorrentService;
import oblarex.movietv.database.MovieTvRepository;
import oblarex.movietv.model.CastMember;
import oblarex.movietv.model.CrewMember;
import oblarex.movietv.model.Credits;
import oblarex.movietv.model.Genre;
import oblarex.movietv.model.MovieRecyclerView;
import oblarex.movietv.model.PersonList;
import oblarex.movietv.model.PersonSummary;
import oblarex.movietv.model.Review;
import oblarex.movietv.model.ReviewList;
import oblarex.movietv.model.TvShow;
import oblarex.movietv.model.TvShowDetails;
import oblarex.movietv.model.TvShowPage;
import oblarex.movietv.utils.GlideRequestsProvider;
import oblarex.movietv.utils.SnowflRetrofitFactory;
import oblarex.movietv.utils.TmdbRetrofitFactory;

/**
 * Also serves as the click listener for trailers, similar-show posters and episode download
 * buttons, so those three adapters call back into this activity.
 */
public class TVDetailsActivity extends AppCompatActivity implements TrailerRecyclerViewAdapter.OnTrailerClickListener, TVshowRecyclerViewAdapter.OnTvShowClickListener, EpisodeRecyclerViewAdapter.OnEpisodeDownloadListener {
    /**
     * ButterKnife fills these view fields in onCreate; they are null until ButterKnife.bind runs.
     */
    @BindView(codexial.movies.torrent.R.id.banner_container)
    LinearLayout banner_container;

    @BindView(codexial.movies.torrent.R.id.collapsibleToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(codexial.movies.torrent.R.id.backdrop_iv)
    ImageView mBackdropImageView;
    @BindView(codexial.movies.torrent.R.id.poster_iv)
    ImageView mPosterImageView;
    @BindView(codexial.movies.torrent.R.id.title_tv)
    TextView mTitleTextView;
    @BindView(codexial.movies.torrent.R.id.date_tv)
    TextView mDateTextView;
    @BindView(codexial.movies.torrent.R.id.tagline_value_tv)
    TextView mTaglineTextView;

    @BindView(codexial.movies.torrent.R.id.director_value_tv)
    TextView mDirectorTextView;
    @BindView(codexial.movies.torrent.R.id.rating_value_tv)
    TextView mRatingTextView;
    @BindView(codexial.movies.torrent.R.id.votes_value_tv)
    TextView mVotesTextView;
    @BindView(codexial.movies.torrent.R.id.minutes_value_tv)
    TextView mMinutesTextView;

    @BindView(codexial.movies.torrent.R.id.imdb_button)
    ImageButton mImdbButton;
    @BindView(codexial.movies.torrent.R.id.plot_value_tv)
    TextView mPlotTextView;

    @BindView(codexial.movies.torrent.R.id.fav_button)
    FloatingActionButton mFavoriteButton;

    @BindView(codexial.movies.torrent.R.id.cast_rv)
    RecyclerView mCastRecyclerView;
    @BindView(codexial.movies.torrent.R.id.trailer_rv)
    MovieRecyclerView mTrailerRecyclerView;
    @BindView(codexial.movies.torrent.R.id.trailer_label_tv)
    TextView mTrailersLabel0;
    @BindView(codexial.movies.torrent.R.id.trailers_hint_tv)
    TextView mTrailersLabel1;

    @BindView(codexial.movies.torrent.R.id.reviews_rv)
    MovieRecyclerView mReviewRecyclerView;
    @BindView(codexial.movies.torrent.R.id.reviews_label_tv)
    TextView mReviewsLabel0;

    /**
     * Package-visible, together with mEpisodeLabel, so the episode callbacks can show the section
     * once episodes arrive.
     */
    @BindView(codexial.movies.torrent.R.id.episode_rv)
    MovieRecyclerView mEpisodeRecyclerView;
    @BindView(codexial.movies.torrent.R.id.episode_label_tv)
    TextView mEpisodeLabel;
    @BindView(codexial.movies.torrent.R.id.genres_rv)
    RecyclerView mGenresRecyclerView;

    @BindView(codexial.movies.torrent.R.id.similar_tvshows_rv)
    RecyclerView mSimilarTVshowRecyclerView;
    @BindView(codexial.movies.torrent.R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(codexial.movies.torrent.R.id.toolbar)
    Toolbar toolbar;
    @BindView(codexial.movies.torrent.R.id.season_download)
    ImageView seasonDownload;
    /**
     * TVDetailsLoadCallback fills this with one "Season N" entry per season and installs
     * SeasonSelectListener on it.
     */
    @BindView(codexial.movies.torrent.R.id.spinner)
    Spinner spinner;

    private TrailerRecyclerViewAdapter trailerAdapter;
    /**
     * Index-aligned with reviewContents, so entry i of both lists describes one review. Both lists
     * are created once in the constructor and kept, because the review adapter holds these
     * references.
     */
    private ArrayList<String> reviewAuthors;
    private ArrayList<String> reviewContents;
    private ReviewRecyclerViewAdapter reviewAdapter;

    /**
     * Built in onCreate only when the device is online; the episode callbacks notify it after
     * refilling the episode lists.
     */
    EpisodeRecyclerViewAdapter episodeAdapter;
    /**
     * TVDetailsLoadCallback fills this list, and genresAdapter shows it; the list is created in
     * the constructor so the adapter can hold it from the start.
     */
    ArrayList<Genre> genres;
    GenresRecyclerViewAdapter genresAdapter;
    /**
     * Application context, set in onCreate and used for adapters, Glide requests and intents.
     */
    Context context;
    /**
     * One-based season that SeasonSelectListener sets from the spinner. It stays 0 until a
     * selection arrives and is sent with both kinds of torrent intent.
     */
    int seasonNumber;
    private TVshowRecyclerViewAdapter similarShowsAdapter;
    /**
     * The show being saved as a favorite, kept in a field so the Glide target in toggleFavorite
     * can store it again with poster bytes.
     */
    TvShow favoriteShow;
    private MovieTvRepository favoritesDb;
    /**
     * Launch count read from and written back to shared preferences; its parity picks which
     * interstitial provider is loaded.
     */
    private int launchCounter;

    /**
     * PNG bytes of the poster. The Glide target in toggleFavorite fills them asynchronously, and
     * they are read when a favorite is saved.
     */
    private byte[] posterBytes;
    TvShow tvShow;
    /**
     * Index-aligned with trailerKeys, so name i belongs to key i; the key is what onTrailerClick
     * appends to the video URL.
     */
    private ArrayList<String> trailerNames = new ArrayList<>();
    private ArrayList<String> trailerKeys = new ArrayList<>();
    /**
     * Episode lists with one index per episode. EpisodesCallback or SeasonEpisodesCallback fills
     * them, and they are handed once to the episode adapter, so they are changed in place and
     * never reassigned.
     */
    ArrayList<String> episodeTitles = new ArrayList<>();
    ArrayList <Integer> episodeNumbers = new ArrayList<>();
    ArrayList<String> episodeAirDates = new ArrayList<>();
    ArrayList<String> episodeOverviews = new ArrayList<>();
    ArrayList<String> episodeStills = new ArrayList<>();

    /**
     * loadSimilarShows appends to this list, and onPosterClick reads the tapped show from it by
     * adapter position.
     */
    private ArrayList<TvShow> similarShows = new ArrayList<>();
    /**
     * Created only on launches with an odd stored count and null otherwise, which onCreate and
     * onDestroy check.
     */
    TappxInterstitial interstitialAd;


    public TVDetailsActivity() {
        reviewAuthors = new ArrayList<>();
        reviewContents = new ArrayList<>();
        genres = new ArrayList<>();

    }

    private void setupSeasonDownload() {
        seasonDownload.setOnClickListener(this::openSeasonTorrents);
    }

    /**
     * The icon shows whether the repository already holds this show id: filled when it is stored,
     * outlined when it is not. A tap toggles membership through toggleFavorite.
     */
    private void setupFavoriteButton(final int TvShowId) {
        if (favoritesDb.getTvShow(TvShowId) == null) {
            mFavoriteButton.setImageResource(codexial.movies.torrent.R.drawable.ic_favorite_border);
        } else {
            mFavoriteButton.setImageResource(codexial.movies.torrent.R.drawable.ic_favorite);
        }
        mFavoriteButton.setOnClickListener(view -> toggleFavorite(TvShowId, view));


    }

    /**
     * Sets up a horizontal cast list and fetches credits for the current show, and a tap on a cast
     * entry runs searchOnGoogle. The adapter and the response callback capture the same cast list,
     * so the callback fills it in place.
     */
    private void loadCast() {
        LinearLayoutManager castLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mCastRecyclerView.setLayoutManager(castLayoutManager);
        ArrayList<CastMember> cast = new ArrayList<>();
        final CastRecyclerViewAdapter castAdapter = new CastRecyclerViewAdapter(this, cast, this::searchOnGoogle);
        mCastRecyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(castAdapter));
        TmdbService tmdbService = TmdbRetrofitFactory.createRetrofit(getApplicationContext()).create(TmdbService.class);

        Call<Credits> creditsCall = tmdbService.getTvCredits(tvShow.getShowId(), "YOUR_TMDB_API_KEY");
        creditsCall.enqueue(new Callback<Credits>() {
            @Override
            public void onResponse(Call<Credits> call, Response<Credits> response) {
                Credits credits = response.body();
                // Clearing first means the list holds only this response's members.
                cast.clear();
                if (credits != null && credits.getCast().size() != 0) {
                    cast.addAll(credits.getCast());
                    castAdapter.notifyDataSetChanged();
                } else {
                    findViewById(codexial.movies.torrent.R.id.cast_label_tv).setVisibility(View.GONE);
                    mCastRecyclerView.setVisibility(View.GONE);
                }
                if (credits != null) {
                    // Only the first crew member whose job is exactly "Director" is shown, and the
                    // return ends the loop there. With no such member, the director text is left
                    // unchanged.
                    for (CrewMember crewMember : credits.getCrew()) {
                        if (crewMember.getJob().equals("Director")) {
                            mDirectorTextView.setText(crewMember.getName());
                            return;
                        }
                    }
                }

            }


            @Override
            public void onFailure(Call<Credits> call, Throwable t) {
            }
        });
    }

    /**
     * Type 0 fetches trailers and type 2 fetches reviews; any other value starts no request. Each
     * section is hidden before its request and shown again only when at least one result arrives,
     * so a failed or empty call leaves it hidden.
     */
    private void loadTrailersOrReviews(int TvShowId, int type) {
        TmdbService tmdbService = TmdbRetrofitFactory.createRetrofit(getApplicationContext()).create(TmdbService.class);
        TorrentService torrentService = SnowflRetrofitFactory.createRetrofit(getApplicationContext()).create(TorrentService.class);

        switch (type) {
            case 0:
                Call<PersonList> trailerCall = tmdbService.getTvVideos(TvShowId, "YOUR_TMDB_API_KEY", "en-US");
                mTrailerRecyclerView.setVisibility(View.GONE);
                mTrailersLabel0.setVisibility(View.GONE);
                mTrailersLabel1.setVisibility(View.GONE);

                trailerCall.enqueue(new Callback<PersonList>() {
                    @Override
                    public void onResponse(Call<PersonList> call, Response<PersonList> response) {
                        PersonList trailers = response.body();
                        if (trailers != null && trailers.getResults().size() != 0) {
                            // Both lists are cleared and then refilled together, so they keep the
                            // same length and stay aligned by index.
                            trailerNames.clear();
                            trailerKeys.clear();
                            for (PersonSummary cm : trailers.getResults()) {
                                trailerNames.add(cm.getName());
                                trailerKeys.add(cm.getKey());
                            }
                            trailerAdapter.notifyDataSetChanged();
                            mTrailerRecyclerView.setVisibility(View.VISIBLE);
                            mTrailersLabel0.setVisibility(View.VISIBLE);
                            mTrailersLabel1.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFailure(Call<PersonList> call, Throwable t) {
                    }
                });
                break;

            case 2:
                mReviewsLabel0.setVisibility(View.GONE);
                mReviewRecyclerView.setVisibility(View.GONE);
                Call<ReviewList> userReviewsCall = tmdbService.getTvReviews(TvShowId, "YOUR_TMDB_API_KEY", "en-US");
                userReviewsCall.enqueue(new Callback<ReviewList>() {
                    @Override
                    public void onResponse(Call<ReviewList> call, Response<ReviewList> response) {
                        ReviewList reviews = response.body();
                        if (reviews != null && reviews.getReviews().size() != 0) {
                            // Authors and contents are refilled in step, so the adapter can pair
                            // them by position.
                            reviewAuthors.clear();
                            reviewContents.clear();
                            for (Review cm : reviews.getReviews()) {
                                reviewAuthors.add(cm.getAuthor());
                                reviewContents.add(cm.getContent());
                            }
                            reviewAdapter.notifyDataSetChanged();
                            mReviewRecyclerView.setVisibility(View.VISIBLE);
                            mReviewsLabel0.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFailure(Call<ReviewList> call, Throwable t) {
                    }
                });
                break;
        }
    }

    /**
     * The one-element array lets TVDetailsLoadCallback write the season count into storage made
     * here. That callback also handles the rest of the details response: tagline, votes, runtime,
     * genres, the IMDb button and the season spinner.
     */
    private void loadSeasons(int TvShowId) {
        final int seasonCount[] = new int[1];
        TmdbService tmdbService = TmdbRetrofitFactory.createRetrofit(getApplicationContext()).create(TmdbService.class);
        Call<TvShowDetails> tvShowDetailsCall = tmdbService.getTvDetails(tvShow.getShowId(), "YOUR_TMDB_API_KEY", "en-US");
        TVDetailsLoadCallback callback = new TVDetailsLoadCallback(this, seasonCount, tmdbService, TvShowId);
        tvShowDetailsCall.enqueue(callback);
    }


    /**
     * Results are appended to similarShows without clearing it first. A missing body, missing
     * results or an empty result list hides the section's label and list.
     */
    private void loadSimilarShows(int TvShowId) {
        TmdbService tmdbService = TmdbRetrofitFactory.createRetrofit(getApplicationContext()).create(TmdbService.class);
        Call<TvShowPage> similarShow = tmdbService.getSimilarTv(TvShowId, "YOUR_TMDB_API_KEY", "en-US");
        similarShow.enqueue(new Callback<TvShowPage>() {
            @Override
            public void onResponse(Call<TvShowPage> call, Response<TvShowPage> response) {
                if (response.body() != null && response.body().getResults() != null && response.body().getResults().size() != 0) {
                    similarShows.addAll(response.body().getResults());
                    similarShowsAdapter.notifyDataSetChanged();
                } else {
                    findViewById(codexial.movies.torrent.R.id.similar_label_tv).setVisibility(View.GONE);
                    mSimilarTVshowRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TvShowPage> call, Throwable t) {
            }
        });

    }

    /**
     * Builds a string of len characters picked uniformly from ALPHA_NUM; len = 0 gives an empty
     * string. Math.random() is below 1, so ndx stays in 0..length-1.
     */
    static String randomString(int len) {
        String ALPHA_NUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" + "abcdefghijklmnopqrstuvxyz";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            int ndx = (int) (Math.random() * ALPHA_NUM.length());
            sb.append(ALPHA_NUM.charAt(ndx));
        }

        return sb.toString();
    }


    /**
     * The intent carries the shown title, the selected season number, episodeNumber 0 and typeS
     * "S". These set it apart from the per-episode intent in onEpisodeDownload, which has a real
     * episode number and no typeS.
     */
    private void openSeasonTorrents(View view) {

        randomString((int) (Math.random() * 8) + 8);
        Intent torrentIntent = new Intent(context, TorrentDetails.class);
        torrentIntent.putExtra("title", mTitleTextView.getText().toString());
        torrentIntent.putExtra("episodeNumber", 0);
        torrentIntent.putExtra("seasonNumber", seasonNumber);
        torrentIntent.putExtra("type", "TV");
        torrentIntent.putExtra("typeS", "S");
        startActivity(torrentIntent);
    }

    /**
     * Adding a favorite stores this activity's show at once and then, through Glide, fetches its
     * poster, compresses it to PNG and saves the record again with those bytes. Removing deletes
     * the stored record. The local tvShow is the stored copy looked up by id and hides the field
     * of the same name; null means the show is not yet a favorite.
     */
    private void toggleFavorite(int TvShowId, View view) {

        TvShow tvShow = favoritesDb.getTvShow(TvShowId);
        if (tvShow == null) {
            favoriteShow = this.tvShow;

            // A custom target is used instead of an ImageView so that the decoded drawable reaches
            // code that turns it into bytes.
            GlideRequestsProvider.with(context).load("https://image.tmdb.org/t/p/w342" + favoriteShow.getPosterPath()).centerCrop().into(new com.bumptech.glide.request.target.Target<Drawable>() {

                @Override
                public void getSize(com.bumptech.glide.request.target.SizeReadyCallback sizeCallback) {
                    // SIZE_ORIGINAL asks Glide for the image at its own size rather than scaled to
                    // fit a view.
                    sizeCallback.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);

                }

                @Override
                public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    BitmapDrawable icon = (BitmapDrawable) drawable;
                    Bitmap bitmap = icon.getBitmap();

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    posterBytes = stream.toByteArray();
                    // The show was stored before the poster came, so the stored record is replaced
                    // by one with the poster, unless it was removed meanwhile.
                    TvShow stored = favoritesDb.getTvShow(TvShowId);
                    if (stored != null) {
                        favoritesDb.deleteTvShow(stored);
                        favoriteShow.setImageData(posterBytes);
                        favoritesDb.saveTvShow(favoriteShow);
                    }

                }


                @Override
                public void setRequest(com.bumptech.glide.request.Request request) {

                }

                @Override
                public void onLoadStarted(Drawable drawable) {

                }

                @Override
                public void onLoadFailed(Drawable drawable) {

                }

                @Override
                public void onLoadCleared(Drawable drawable) {

                }

                @Override
                public com.bumptech.glide.request.Request getRequest() {
                    return null;
                }

                @Override
                public void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback sizeCallback) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onDestroy() {

                }


            });

            // Saved right away so the repository and the button icon agree at once. posterBytes
            // holds whatever an earlier load left there until the target above stores the record
            // again.
            favoriteShow.setImageData(posterBytes);

            favoritesDb.saveTvShow(favoriteShow);
            mFavoriteButton.setImageResource(codexial.movies.torrent.R.drawable.ic_favorite);
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "TV Show added to favorites!", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            int snackbarColor = getResources().getColor(android.R.color.holo_blue_dark);
            snackbarView.setBackgroundColor(snackbarColor);
            snackbar.show();
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "TVShow removed from favorites!", Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            int snackbarColor = getResources().getColor(android.R.color.holo_red_dark);
            snackbarView.setBackgroundColor(snackbarColor);
            snackbar.show();
            // Deletes the stored copy found by id, not the field tvShow.
            favoritesDb.deleteTvShow(tvShow);
            mFavoriteButton.setImageResource(codexial.movies.torrent.R.drawable.ic_favorite_border);
        }


    }

    /**
     * The name and " TV show" are encoded into the query. Any failure to start the view, such
     * as no app handling it, is printed and ignored.
     */
    private void searchOnGoogle(final String name) {
        try {
            String url = "https://www.google.com/search?q=";
            String searchKey = name + " TV show";
            // Uri.encode turns spaces into %20, so a name Foo becomes q=Foo%20TV%20show.
            Uri page = Uri.parse(url + Uri.encode(searchKey));
            Intent intent = new Intent(Intent.ACTION_VIEW, page);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The poster is hidden only when the app bar is fully collapsed, that is, when the offset's
     * size equals the total scroll range. With a range of 400, an offset of -400 gives 0 and hides
     * the poster; an offset of -150 gives -250 and keeps it visible.
     */
    private void updatePosterVisibility(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            mPosterImageView.setVisibility(View.GONE);
        } else {
            mPosterImageView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reformats a year-month-day string as the abbreviated month and two-digit day on one line,
     * followed by the year on the next line. The month name follows the default locale.
     */
    static String formatDate(String date) {

        Date FDate = null;
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat toFormat = new SimpleDateFormat("MMM dd\nyyyy");


        try {
            FDate = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toFormat.format(FDate);
    }


    /**
     * Opens the tapped similar show in a new TVDetailsActivity, with the tapped poster as a shared
     * element named "posterTransition". Calling finish() first means this screen is not left on
     * the back stack under the new one.
     */
    @Override
    public void onPosterClick(int adapterPosition, ImageView sharedImageView) {
        Toast.makeText(this, "Clicked: " + adapterPosition, Toast.LENGTH_SHORT).show();
        TvShow show = similarShows.get(adapterPosition);
        finish();
        Intent intent = new Intent(context, TVDetailsActivity.class);
        intent.putExtra("tvShow", show);
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedImageView, "posterTransition").toBundle();
        startActivity(intent, bundle);
    }

    @Override
    public void onTrailerClick(String key) {
        // The key from the trailer list is appended to the YouTube watch URL and opened with
        // ACTION_VIEW.
        Uri page = Uri.parse("https://www.youtube.com/watch?v=" + key);
        Intent intent = new Intent(Intent.ACTION_VIEW, page);
        startActivity(intent);
    }


    /**
     * adapterPosition indexes the episodeNumbers list the adapter passes in. With numbers [1, 2,
     * 3], row 2 sends episode 3 together with the current seasonNumber.
     */
    @Override
    public void onEpisodeDownload(int adapterPosition, ArrayList<Integer> episodeNumbers) {
        Toast.makeText(this, "Clicked: " + adapterPosition, Toast.LENGTH_SHORT).show();

        randomString((int) (Math.random() * 8) + 8);
        Intent torrentIntent = new Intent(context, TorrentDetails.class);
        torrentIntent.putExtra("title", mTitleTextView.getText().toString());
        torrentIntent.putExtra("episodeNumber", episodeNumbers.get(adapterPosition));
        torrentIntent.putExtra("seasonNumber", seasonNumber);
        torrentIntent.putExtra("type", "TV");
        startActivity(torrentIntent);
    }

    /**
     * The order of steps matters. Views are bound before any of them is used, the enter transition
     * is held back until the header is filled, the ad provider is chosen before the show is read,
     * and the network sections are wired up only when the device is online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(codexial.movies.torrent.R.layout.activity_details_tvshow);
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, codexial.movies.torrent.R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, codexial.movies.torrent.R.color.colorPrimaryDark));
        }
        context = getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Slide slideTransition = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slideTransition);
            // The transition is held until startPostponedEnterTransition at the end of onCreate,
            // so it starts only after the header views are filled.
            postponeEnterTransition();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The counter lives in private shared preferences, so it survives between launches.
        SharedPreferences settings = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        launchCounter = settings.getInt("counter", 0);
        // Alternate between the two interstitial providers on each launch
        if (launchCounter % 2 == 0) {
            IronSource.loadInterstitial();

        } else {
            interstitialAd = new TappxInterstitial(this, "YOUR_TAPPX_APP_KEY");
            // With auto-show on, the Tappx ad appears as soon as it loads; its listener below only
            // logs events and falls back to another ad when loading fails.
            interstitialAd.setAutoShowWhenReady(true);
            interstitialAd.loadAd();
        }
        // This listener is installed whichever provider was chosen. When its interstitial is
        // ready, the ad is shown at once under the placement "MovieTVshow"; if loading fails, a
        // StartApp ad is shown instead.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                StartAppAd.showAd(TVDetailsActivity.this);

            }

            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial("MovieTVshow");

            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });
        if (interstitialAd != null) {
            interstitialAd.setListener(new TappxInterstitialListener() {
                @Override
                public void onInterstitialLoaded(TappxInterstitial interstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialLoaded");
                }

                @Override
                public void onInterstitialLoadFailed(TappxInterstitial interstitial, TappxAdError error) {
                    StartAppAd.showAd(TVDetailsActivity.this);
                    Log.v("Tappx", "Tappx: onInterstitialLoadFailed");
                }

                @Override
                public void onInterstitialShown(TappxInterstitial interstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialShown");
                }

                @Override
                public void onInterstitialClicked(TappxInterstitial interstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialClicked");
                }

                @Override
                public void onInterstitialDismissed(TappxInterstitial interstitial) {
                    Log.v("Tappx", "Tappx: onInterstitialDismissed");
                }
            });
        }
        // The count is stored incremented, so the next launch takes the other branch: a stored 0
        // loads IronSource and stores 1, then 1 loads Tappx and stores 2.
        SharedPreferences.Editor editor = settings.edit();
        launchCounter++;
        if (launchCounter % 2 == 0) {
            editor.putInt("counter", launchCounter);
            editor.apply();


        } else {
            editor.putInt("counter", launchCounter);
            editor.apply();
        }


        // A Parcelable show under "tvShow" is required, because the lines that follow dereference
        // it.
        tvShow = getIntent().getParcelableExtra("tvShow");
        collapsingToolbarLayout.setTitle(tvShow.getOriginalName());
        // The expanded title is transparent, so only the collapsed toolbar shows the name, while
        // mTitleTextView shows it when the bar is expanded.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(android.R.color.white));
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updatePosterVisibility(appBarLayout, verticalOffset));
        favoritesDb = new MovieTvRepository();
        // Opened here and closed in onDestroy; setupFavoriteButton below needs the repository
        // open.
        favoritesDb.open();

        mRatingTextView.setText(tvShow.getVoteAverage());
        Log.e("TMDB", "TV Show " + tvShow.getAirDate());
        // A missing or empty air date leaves the date view as it is, because formatDate expects a
        // year-month-day string.
        if (tvShow.getAirDate() != null && !tvShow.getAirDate().equals("")) {
            mDateTextView.setText(formatDate(tvShow.getAirDate()));
        }
        mTitleTextView.setText(tvShow.getOriginalName());
        setupSeasonDownload();
        mPlotTextView.setText(tvShow.getOverview());

        setupFavoriteButton(tvShow.getShowId());
        // The backdrop URL joins the w500 size path with the show's backdrop path; the landscape
        // placeholder covers loading and failure.
        GlideRequestsProvider.with(getApplicationContext())
                .load("https://image.tmdb.org/t/p/w500" + tvShow.getBackdropPath())
                .centerCrop()
                .fallback(codexial.movies.torrent.R.drawable.tmdb_placeholder_land).placeholder(codexial.movies.torrent.R.drawable.tmdb_placeholder_land).error(codexial.movies.torrent.R.drawable.tmdb_placeholder_land)
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                .into(mBackdropImageView);

        // Stored poster bytes, which toggleFavorite sets on shows saved as favorites, are used in
        // place of the network URL.
        if (tvShow.getImageData() != null) {
            GlideRequestsProvider.with(getApplicationContext())
                    .load(tvShow.getImageData())
                    .centerCrop()
                    .placeholder(codexial.movies.torrent.R.drawable.tmdb_placeholder).error(codexial.movies.torrent.R.drawable.tmdb_placeholder)
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                    .into(mPosterImageView);
        } else {

            GlideRequestsProvider.with(context)
                    .load("https://image.tmdb.org/t/p/w342" + tvShow.getPosterPath())
                    .placeholder(codexial.movies.torrent.R.drawable.tmdb_placeholder).error(codexial.movies.torrent.R.drawable.tmdb_placeholder)
                    .centerCrop()
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                    .into(mPosterImageView);
        }


        // Offline, the screen keeps only what came in the intent: the labels and values of the
        // network-fed sections are hidden, and no adapters or requests are created.
        if (!TmdbRetrofitFactory.isOnline(context)) {
            findViewById(codexial.movies.torrent.R.id.tagline_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.similar_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.cast_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.votes_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.votes_value_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.minutes_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.minutes_value_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.imdb_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.imdb_value_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.director_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.director_value_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.genres_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.trailers_hint_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.trailer_label_tv).setVisibility(View.GONE);
            findViewById(codexial.movies.torrent.R.id.reviews_label_tv).setVisibility(View.GONE);
        } else {
            // loadCast and loadSeasons are enqueued before the adapters below exist. This works
            // because Retrofit delivers their callbacks on the main thread, which means after
            // onCreate returns.
            loadCast();
            loadSeasons(tvShow.getShowId());
            LinearLayoutManager trailerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mTrailerRecyclerView.setLayoutManager(trailerLayoutManager);
            trailerAdapter = new TrailerRecyclerViewAdapter(context, trailerNames, trailerKeys, this);
            mTrailerRecyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(trailerAdapter));

            LinearLayoutManager reviewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mReviewRecyclerView.setLayoutManager(reviewLayoutManager);
            reviewAdapter = new ReviewRecyclerViewAdapter(context, reviewAuthors, reviewContents);
            mReviewRecyclerView.setAdapter(reviewAdapter);

            LinearLayoutManager episodeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mEpisodeRecyclerView.setLayoutManager(episodeLayoutManager);
            episodeAdapter = new EpisodeRecyclerViewAdapter(context, episodeNumbers, episodeAirDates, episodeTitles, episodeOverviews, episodeStills, this);
            mEpisodeRecyclerView.setAdapter(episodeAdapter);

            LinearLayoutManager genresLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mGenresRecyclerView.setLayoutManager(genresLayoutManager);
            genresAdapter = new GenresRecyclerViewAdapter(context, genres);
            mGenresRecyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(genresAdapter));

            LinearLayoutManager similarLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mSimilarTVshowRecyclerView.setLayoutManager(similarLayoutManager);
            similarShowsAdapter = new TVshowRecyclerViewAdapter(context, similarShows, this);
            mSimilarTVshowRecyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(similarShowsAdapter));
            // 0 and 2 select trailers and reviews in loadTrailersOrReviews.
            loadTrailersOrReviews(tvShow.getShowId(), 0);
            loadTrailersOrReviews(tvShow.getShowId(), 2);
            loadSimilarShows(tvShow.getShowId());


        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startPostponedEnterTransition();
        }


    }

    /**
     * The Tappx interstitial exists only on launches that chose it; the repository opened in
     * onCreate is closed after super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
        favoritesDb.close();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes to the parent activity declared for this one, and other items fall through to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:// Respond to the action bar's Up/Home button
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pause is passed on to IronSource, paired with the onResume call below.
     */
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }

}
