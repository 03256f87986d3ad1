package oblarex.movietv.database;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import oblarex.movietv.model.Movie;
import oblarex.movietv.model.TvShow;

/**
 * realm stays null until open() is called, so every other method needs open() first and must not
 * run after close().
 */
public class MovieTvRepository {
    private Realm realm;

    public MovieTvRepository() {
    }

    public void saveMovie(Movie m) {
        realm.q0(r -> r.x0(m));
    }

    public void saveTvShow(TvShow tv) {
        realm.q0(r -> r.x0(tv));
    }

    public void close() {
        realm.close();
    }

    public void deleteMovie(Movie m) {
        realm.q0(r -> m.u());
    }

    public void deleteTvShow(TvShow tv) {
        realm.q0(r -> tv.u());
    }

    /**
     * "id" must match the field name in the model class exactly, because the query looks the field
     * up by this string.
     */
    public Movie getMovie(int movieId) {
        RealmQuery<Movie> query = realm.z0(Movie.class);
        query.c("id", movieId);
        return query.f();
    }

    public TvShow getTvShow(int tvShowId) {
        RealmQuery<TvShow> query = realm.z0(TvShow.class);
        query.c("showId", tvShowId);
        return query.f();
    }

    public ArrayList<Movie> getAllMovies() {
        RealmQuery<Movie> query = realm.z0(Movie.class);
        RealmResults movies = query.e();

        ArrayList<Movie> result = new ArrayList<>();
        // The result is a new ArrayList, so adding or removing entries does not change the query
        // results.
        result.addAll(realm.k0(movies));
        return result;
    }

    public ArrayList<TvShow> getAllTvShows() {
        RealmQuery<TvShow> query = realm.z0(TvShow.class);
        RealmResults tvShows = query.e();

        ArrayList<TvShow> result = new ArrayList<>();
        result.addAll(realm.k0(tvShows));
        return result;
    }

    /**
     * Each call replaces the held instance, so pair every open() with exactly one close().
     */
    public void open() {
        realm = Realm.s0();
    }
}
