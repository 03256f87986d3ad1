/*
 * Stores and reads Movie and TvShow objects in the default Realm. Call open before any other
 * method, because each one uses the realm field; close releases that instance. Writes run inside
 * transactions. Single lookups return live managed objects, while the list queries return detached
 * copies.
 */
package oblarex.movietv.database;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import oblarex.movietv.model.Movie;
import oblarex.movietv.model.TvShow;

public class MovieTvRepository {
    private Realm realm;

    public MovieTvRepository() {
    }

    public void saveMovie(Movie m) {
        realm.executeTransaction(r -> r.copyToRealm(m));
    }

    public void saveTvShow(TvShow tv) {
        realm.executeTransaction(r -> r.copyToRealm(tv));
    }

    public void close() {
        realm.close();
    }

    public void deleteMovie(Movie m) {
        // The argument must be a managed object, such as one returned by getMovie; a detached copy
        // from getAllMovies makes deleteFromRealm throw.
        realm.executeTransaction(r -> m.deleteFromRealm());
    }

    public void deleteTvShow(TvShow tv) {
        realm.executeTransaction(r -> tv.deleteFromRealm());
    }

    public Movie getMovie(int movieId) {
        // Returns null when no movie has that id.
        return realm.where(Movie.class).equalTo("id", movieId).findFirst();
    }

    public TvShow getTvShow(int tvShowId) {
        return realm.where(TvShow.class).equalTo("showId", tvShowId).findFirst();
    }

    public ArrayList<Movie> getAllMovies() {
        RealmResults<Movie> movies = realm.where(Movie.class).findAll();

        ArrayList<Movie> result = new ArrayList<>();
        // Copies the results out of Realm, so the list stays usable after close, but edits to it
        // are not saved.
        result.addAll(realm.copyFromRealm(movies));
        return result;
    }

    public ArrayList<TvShow> getAllTvShows() {
        RealmResults<TvShow> tvShows = realm.where(TvShow.class).findAll();

        ArrayList<TvShow> result = new ArrayList<>();
        result.addAll(realm.copyFromRealm(tvShows));
        return result;
    }

    public void open() {
        realm = Realm.getDefaultInstance();
    }
}
