/*
 * Builds the movie detail screen from a Parcelable Movie and five TMDB calls. onCreate first shows
 * the fields the Movie already carries and opens the favorites repository. It then connects each
 * RecyclerView to an adapter over an empty field list and starts the calls through load. Each
 * handler either fills its list and notifies the adapter, or hides its section. The repository
 * stays open until onDestroy, and toggleFavorite reads and writes it in between. MainActivity also
 * uses the static load.
 */
package oblarex.movietv.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import codexial.movies.torrent.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oblarex.movietv.adapters.CastRecyclerViewAdapter;
import oblarex.movietv.adapters.GenresRecyclerViewAdapter;
import oblarex.movietv.adapters.MovieRecyclerViewAdapter;
import oblarex.movietv.adapters.ReviewRecyclerViewAdapter;
import oblarex.movietv.adapters.TrailerRecyclerViewAdapter;
import oblarex.movietv.api.TmdbService;
import oblarex.movietv.database.MovieTvRepository;
import oblarex.movietv.model.CastMember;
import oblarex.movietv.model.CrewMember;
import oblarex.movietv.model.Genre;
import oblarex.movietv.model.Movie;
import oblarex.movietv.model.MovieDetails;
import oblarex.movietv.model.MovieRecyclerView;
import oblarex.movietv.model.PersonSummary;
import oblarex.movietv.model.Review;
import oblarex.movietv.utils.GlideRequestsProvider;
import oblarex.movietv.utils.TmdbRetrofitFactory;

/**
 * Detail screen for the movie passed in the "movie" extra, the counterpart of TVDetailsActivity:
 * details, cast and director, trailers, reviews, similar movies, the favorite toggle and a torrent
 * search for the title. A section whose answer is empty or fails is hidden.
 */
public class DetailsActivity extends AppCompatActivity implements TrailerRecyclerViewAdapter.OnTrailerClickListener, MovieRecyclerViewAdapter.OnMovieClickListener {
    @BindView(R.id.banner_container)
    LinearLayout banner_container;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backdrop_iv)
    ImageView mBackdropImageView;
    @BindView(R.id.poster_image_view)
    ImageView mPosterImageView;
    @BindView(R.id.title_tv)
    TextView mTitleTextView;
    @BindView(R.id.date_value_tv)
    TextView mDateTextView;
    @BindView(R.id.rating_value_tv)
    TextView mRatingTextView;
    @BindView(R.id.tagline_tv)
    TextView mTaglineTextView;
    @BindView(R.id.plot_tv)
    TextView mPlotTextView;
    @BindView(R.id.votes_value_tv)
    TextView mVotesTextView;
    @BindView(R.id.minutes_value_tv)
    TextView mMinutesTextView;
    @BindView(R.id.imdb_value_tv)
    ImageButton mImdbButton;
    @BindView(R.id.director_value_tv)
    TextView mDirectorTextView;
    @BindView(R.id.genres_rv)
    RecyclerView mGenresRecyclerView;
    @BindView(R.id.cast_rv)
    RecyclerView mCastRecyclerView;
    @BindView(R.id.trailer_label_tv)
    TextView mTrailersLabel0;
    @BindView(R.id.trailers_hint_tv)
    TextView mTrailersLabel1;
    @BindView(R.id.rv_trailers)
    MovieRecyclerView mTrailerRecyclerView;
    @BindView(R.id.reviews_label_tv)
    TextView mReviewsLabel0;
    @BindView(R.id.rv_reviews)
    MovieRecyclerView mReviewRecyclerView;
    @BindView(R.id.similar_movies_rv)
    RecyclerView mSimilarMoviesRecyclerView;
    @BindView(R.id.fav_button)
    FloatingActionButton mFavoriteButton;
    @BindView(R.id.down_button)
    FloatingActionButton mDownloadButton;

    /**
     * Set once in onCreate from the extra; every call and the favorite check use its id.
     */
    private Movie movie;
    /**
     * Opened in onCreate and closed in onDestroy; all reads and writes happen between the two.
     */
    private MovieTvRepository favoritesDb;
    /** The adapters are built on these lists, so answers fill them in place. */
    private final ArrayList<Genre> genres = new ArrayList<>();
    private final ArrayList<CastMember> cast = new ArrayList<>();
    /**
     * Trailer names and keys grow together, one entry each per result, so index i in both lists
     * refers to the same trailer, as TrailerRecyclerViewAdapter requires.
     */
    private final ArrayList<String> trailerNames = new ArrayList<>();
    private final ArrayList<String> trailerKeys = new ArrayList<>();
    /**
     * Authors and contents are filled in step, one entry each per review, so a row's author and
     * text stay paired.
     */
    private final ArrayList<String> reviewAuthors = new ArrayList<>();
    private final ArrayList<String> reviewContents = new ArrayList<>();
    /**
     * Also used for taps: onPosterClick parcels the Movie at the tapped position.
     */
    private final ArrayList<Movie> similarMovies = new ArrayList<>();

    /** Receives an answer's body, or null when the call failed or the answer had none. */
    interface BodyHandler<T> {
        void handle(T body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Must follow setContentView, because it looks up the @BindView ids in the inflated
        // layout; called earlier, every bound field would stay null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line before, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The starting Intent must carry a Movie under "movie"; without one, movie is null and the
        // next line throws NullPointerException.
        movie = getIntent().getParcelableExtra("movie");
        collapsingToolbarLayout.setTitle(movie.getTitle());
        mTitleTextView.setText(movie.getTitle());
        mRatingTextView.setText(movie.getVoteAverage());
        // The date is formatted only when present; otherwise the date view keeps its layout text.
        if (movie.getReleaseDate() != null && !movie.getReleaseDate().equals("")) {
            mDateTextView.setText(TVDetailsActivity.formatDate(movie.getReleaseDate()));
        }
        mPlotTextView.setText(movie.getOverview());
        // Loads with the application context, so the image requests follow the app's lifecycle
        // rather than this Activity's. The image path from the Movie is appended to a sized image
        // base.
        GlideRequestsProvider.with(getApplicationContext())
                .load("https://image.tmdb.org/t/p/w500" + movie.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.tmdb_placeholder_land).error(R.drawable.tmdb_placeholder_land)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(mBackdropImageView);
        GlideRequestsProvider.with(getApplicationContext())
                .load("https://image.tmdb.org/t/p/w342" + movie.getPosterPath())
                .centerCrop()
                .placeholder(R.drawable.tmdb_placeholder).error(R.drawable.tmdb_placeholder)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(mPosterImageView);

        favoritesDb = new MovieTvRepository();
        favoritesDb.open();
        // The first icon shows whether the repository holds a record with this movie's id;
        // toggleFavorite keeps the icon in step after that.
        mFavoriteButton.setImageResource(favoritesDb.getMovie(movie.getId()) == null ? R.drawable.ic_favorite_border : R.drawable.ic_favorite);
        mFavoriteButton.setOnClickListener(this::toggleFavorite);
        mDownloadButton.setOnClickListener(view -> {
            // The torrent screen receives only the title and searches by that text.
            Intent torrentIntent = new Intent(this, TorrentDetails.class);
            torrentIntent.putExtra("title", movie.getTitle());
            startActivity(torrentIntent);
        });

        // Each adapter holds a reference to a field list that is still empty here. The load
        // handlers below fill those same lists, which is why the lists are final and never
        // replaced.
        mGenresRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        GenresRecyclerViewAdapter genresAdapter = new GenresRecyclerViewAdapter(this, genres);
        mGenresRecyclerView.setAdapter(genresAdapter);
        mCastRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The cast adapter's callback receives a name, which opens as a web search.
        CastRecyclerViewAdapter castAdapter = new CastRecyclerViewAdapter(this, cast, this::searchOnGoogle);
        mCastRecyclerView.setAdapter(castAdapter);
        mTrailerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This activity is the trailer listener here and the similar-movie listener below.
        TrailerRecyclerViewAdapter trailerAdapter = new TrailerRecyclerViewAdapter(this, trailerNames, trailerKeys, this);
        mTrailerRecyclerView.setAdapter(trailerAdapter);
        mReviewRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ReviewRecyclerViewAdapter reviewAdapter = new ReviewRecyclerViewAdapter(this, reviewAuthors, reviewContents);
        mReviewRecyclerView.setAdapter(reviewAdapter);
        mSimilarMoviesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MovieRecyclerViewAdapter similarAdapter = new MovieRecyclerViewAdapter(this, similarMovies, this);
        mSimilarMoviesRecyclerView.setAdapter(similarAdapter);

        // The five calls below run at the same time, and their handlers may arrive in any order;
        // each handler touches only its own views and list.
        TmdbService tmdbService = TmdbRetrofitFactory.createRetrofit(getApplicationContext()).create(TmdbService.class);
        load(tmdbService.getMovieDetails(movie.getId(), "YOUR_TMDB_API_KEY", "en-US"), details -> {
            // A failed details call hides the tagline and the genres. Votes and minutes keep their
            // layout text, and the IMDb button gets no click listener.
            if (details == null) {
                hide(mTaglineTextView, findViewById(R.id.genres_label_tv), mGenresRecyclerView);
                return;
            }
            if (details.getTagline() == null || details.getTagline().equals("")) {
                hide(mTaglineTextView);
            } else {
                mTaglineTextView.setText(details.getTagline());
            }
            mVotesTextView.setText(String.valueOf(details.getVoteCount()));
            mMinutesTextView.setText(String.valueOf(details.getRuntime()));
            // The button is wired only after details arrive, because openImdb needs the IMDb id
            // from them.
            mImdbButton.setOnClickListener(view -> openImdb(details));
            if (details.getGenres() == null || details.getGenres().isEmpty()) {
                hide(findViewById(R.id.genres_label_tv), mGenresRecyclerView);
            } else {
                genres.addAll(details.getGenres());
                genresAdapter.notifyDataSetChanged();
            }
        });
        load(tmdbService.getMovieCredits(movie.getId(), "YOUR_TMDB_API_KEY"), credits -> {
            // The cast section hides on failure or an empty cast, while the director search below
            // still runs whenever a crew list exists.
            if (credits == null || credits.getCast() == null || credits.getCast().isEmpty()) {
                hide(findViewById(R.id.cast_label_tv), mCastRecyclerView);
            } else {
                cast.addAll(credits.getCast());
                castAdapter.notifyDataSetChanged();
            }
            if (credits != null && credits.getCrew() != null) {
                for (CrewMember crewMember : credits.getCrew()) {
                    // The first crew member whose job is exactly "Director" wins; with none, the
                    // director view keeps its layout text. Comparing from the literal side also
                    // handles a null job.
                    if ("Director".equals(crewMember.getJob())) {
                        mDirectorTextView.setText(crewMember.getName());
                        break;
                    }
                }
            }
        });
        load(tmdbService.getMovieVideos(movie.getId(), "YOUR_TMDB_API_KEY", "en-US"), trailers -> {
            if (trailers == null || trailers.getResults() == null || trailers.getResults().isEmpty()) {
                hide(mTrailersLabel0, mTrailersLabel1, mTrailerRecyclerView);
                return;
            }
            // Each result adds one entry to both lists, even when its name or key is null, so the
            // indexes stay aligned.
            for (PersonSummary trailer : trailers.getResults()) {
                trailerNames.add(trailer.getName());
                trailerKeys.add(trailer.getKey());
            }
            trailerAdapter.notifyDataSetChanged();
        });
        load(tmdbService.getMovieReviews(movie.getId(), "YOUR_TMDB_API_KEY", "en-US"), reviews -> {
            if (reviews == null || reviews.getReviews() == null || reviews.getReviews().isEmpty()) {
                hide(mReviewsLabel0, mReviewRecyclerView);
                return;
            }
            // One entry per review goes to both lists, null values included, keeping author and
            // content paired by index.
            for (Review review : reviews.getReviews()) {
                reviewAuthors.add(review.getAuthor());
                reviewContents.add(review.getContent());
            }
            reviewAdapter.notifyDataSetChanged();
        });
        load(tmdbService.getSimilarMovies(movie.getId(), "YOUR_TMDB_API_KEY", "en-US"), page -> {
            if (page == null || page.getResults() == null || page.getResults().isEmpty()) {
                hide(findViewById(R.id.similar_label_tv), mSimilarMoviesRecyclerView);
                return;
            }
            // Appends into the list the adapter already holds, so onPosterClick can index it by
            // the tapped position.
            similarMovies.addAll(page.getResults());
            similarAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Enqueues the call so it runs off the main thread. Retrofit on Android delivers both
     * callbacks on the main thread, so handlers may change views directly. An HTTP error answer
     * reaches onResponse with a null body, so the handler receives null for it, just as for a
     * network failure.
     */
    static <T> void load(Call<T> call, BodyHandler<T> handler) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                handler.handle(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                handler.handle(null);
            }
        });
    }

    private static void hide(View... views) {
        for (View view : views) {
            // GONE takes each view out of the layout, so a hidden section leaves no empty space.
            view.setVisibility(View.GONE);
        }
    }

    /** Adds the movie to favorites when it is not stored, otherwise deletes the stored record. */
    private void toggleFavorite(View view) {
        // Each tap reads the state from the repository, so it acts on what is stored now, not on
        // the icon.
        Movie stored = favoritesDb.getMovie(movie.getId());
        Snackbar snackbar;
        if (stored == null) {
            favoritesDb.saveMovie(movie);
            mFavoriteButton.setImageResource(R.drawable.ic_favorite);
            snackbar = Snackbar.make(findViewById(android.R.id.content), "Movie added to favorites!", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_blue_dark));
        } else {
            // deleteMovie receives the record read from the repository, not the Movie taken from
            // the extra.
            favoritesDb.deleteMovie(stored);
            mFavoriteButton.setImageResource(R.drawable.ic_favorite_border);
            snackbar = Snackbar.make(findViewById(android.R.id.content), "Movie removed from favorites!", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
        }
        snackbar.show();
    }

    /** Opens the IMDb title page, or a web search for the title when the movie has no IMDb id. */
    private void openImdb(MovieDetails details) {
        Uri page;
        if (details.getImdbId() != null && !details.getImdbId().equals("")) {
            page = Uri.parse("http://www.imdb.com/title/" + details.getImdbId() + "/");
        } else {
            // Uri.encode escapes the title for the query; for example, "Up & Away" becomes
            // "Up%20%26%20Away".
            page = Uri.parse("https://www.google.com/search?q=" + Uri.encode(movie.getTitle()));
        }
        startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

    private void searchOnGoogle(String name) {
        // Encodes the name the same way as the title search in openImdb, so spaces and symbols
        // survive in the query.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(name))));
    }

    @Override
    public void onTrailerClick(String key) {
        // The key is appended to the video watch address as it is; whichever app handles the web
        // link opens it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + key)));
    }

    /** Replaces this screen with the details of the similar movie that was tapped. */
    @Override
    public void onPosterClick(int position, ImageView poster) {
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("movie", similarMovies.get(position));
        // Finishing before starting keeps a single details screen on the back stack while the user
        // hops between similar movies, so Back returns to the screen before the first one.
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returns to the parent activity declared for this one, clearing the screens above it
            // in this task.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with open() in onCreate. Load handlers that arrive later touch only views and
        // lists, never the repository.
        favoritesDb.close();
    }
}
