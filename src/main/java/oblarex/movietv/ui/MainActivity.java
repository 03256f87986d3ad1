/*
 * Starts URLService, then builds two horizontal lists over empty field lists. It fetches page 1 of
 * the popular movies and of the popular TV shows through DetailsActivity.load, and each answer is
 * appended to its list before its adapter is notified. A tap reads the tapped item back from the
 * same list and passes it to the matching details screen.
 */
package oblarex.movietv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codexial.movies.torrent.R;

import java.util.ArrayList;

import oblarex.movietv.adapters.MovieRecyclerViewAdapter;
import oblarex.movietv.adapters.TVshowRecyclerViewAdapter;
import oblarex.movietv.api.TmdbService;
import oblarex.movietv.model.Movie;
import oblarex.movietv.model.TvShow;
import oblarex.movietv.utils.TmdbRetrofitFactory;
import oblarex.movietv.utils.URLService;

/**
 * Launcher: lists the popular movies and TV shows, opens a title's details on a poster tap, and
 * starts URLService so that the torrent search knows the site's address.
 */
public class MainActivity extends AppCompatActivity {
    /** The adapters are built on these lists, so answers fill them in place. */
    final ArrayList<Movie> movies = new ArrayList<>();
    final ArrayList<TvShow> tvShows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every onCreate, including after rotation; calling startService on a running
        // service only delivers one more start request.
        startService(new Intent(this, URLService.class));

        RecyclerView moviesView = findViewById(R.id.movies_rv);
        moviesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MovieRecyclerViewAdapter movieAdapter = new MovieRecyclerViewAdapter(this, movies, this::openMovie);
        moviesView.setAdapter(movieAdapter);

        RecyclerView tvShowsView = findViewById(R.id.tvshows_rv);
        tvShowsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TVshowRecyclerViewAdapter tvShowAdapter = new TVshowRecyclerViewAdapter(this, tvShows, this::openTvShow);
        tvShowsView.setAdapter(tvShowAdapter);

        TmdbService tmdbService = TmdbRetrofitFactory.createRetrofit(getApplicationContext()).create(TmdbService.class);
        // Only page 1 is requested. A failed or empty answer leaves the row empty and shows no
        // message.
        DetailsActivity.load(tmdbService.getMovieList("popular", "YOUR_TMDB_API_KEY", "en-US", 1), page -> {
            if (page != null && page.getResults() != null) {
                movies.addAll(page.getResults());
                movieAdapter.notifyDataSetChanged();
            }
        });
        // Same flow as the movie call, filling tvShows for the TV adapter.
        DetailsActivity.load(tmdbService.getTvList("popular", "YOUR_TMDB_API_KEY", "en-US", 1), page -> {
            if (page != null && page.getResults() != null) {
                tvShows.addAll(page.getResults());
                tvShowAdapter.notifyDataSetChanged();
            }
        });
    }

    private void openMovie(int position, ImageView poster) {
        Intent intent = new Intent(this, DetailsActivity.class);
        // The position indexes movies, the same list the adapter shows, so the Movie passed on is
        // the one that was tapped.
        intent.putExtra("movie", movies.get(position));
        startActivity(intent);
    }

    private void openTvShow(int position, ImageView poster) {
        Intent intent = new Intent(this, TVDetailsActivity.class);
        // The TV screen reads its item under the key "tvShow", while the movie screen uses
        // "movie".
        intent.putExtra("tvShow", tvShows.get(position));
        startActivity(intent);
    }
}
