/*
 * Declares the TMDB REST calls as a Retrofit interface. Each method maps to a GET relative to the
 * Retrofit base URL. @Path values fill the braces in the route, and @Query values are appended as
 * URL-encoded parameters. Each method returns a Call that performs no request until it is executed
 * or enqueued.
 */
package oblarex.movietv.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import oblarex.movietv.model.Credits;
import oblarex.movietv.model.MovieDetails;
import oblarex.movietv.model.TvShowDetails;
import oblarex.movietv.model.EpisodeList;
import oblarex.movietv.model.MoviePage;
import oblarex.movietv.model.TvShowPage;
import oblarex.movietv.model.ReviewList;
import oblarex.movietv.model.PersonList;

public interface TmdbService {

    /**
     * For example, id 550 with language "en-US" gives movie/550?api_key=...&language=en-US.
     */
    @GET("movie/{movie_id}")
    Call<MovieDetails> getMovieDetails(
            @Path("movie_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

    /**
     * The caller's type becomes a path segment, so type "popular" and page 2 give
     * movie/popular?api_key=...&language=...&page=2.
     */
    @GET("movie/{type}")
    Call<MoviePage> getMovieList(
            @Path("type") String type,
            @Query("api_key") String apiKey,
            @Query("language") String language,
            @Query("page") int page
    );

    /**
     * Retrofit URL-encodes the search text, so "star wars" is sent as query=star+wars or
     * star%20wars, and the caller passes it unencoded.
     */
    @GET("search/movie")
    Call<MoviePage> searchMovies(
            @Query("api_key") String apiKey,
            @Query("language") String language,
            @Query("page") int page,
            @Query("query") String query
    );

    /**
     * No page parameter is sent, so only the page the server returns by default arrives.
     */
    @GET("movie/{movie_id}/similar")
    Call<MoviePage> getSimilarMovies(
            @Path("movie_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

    @GET("tv/{type}")
    Call<TvShowPage> getTvList(
            @Path("type") String type,
            @Query("api_key") String apiKey,
            @Query("language") String language,
            @Query("page") int page
    );

    @GET("tv/{tv_id}")
    Call<TvShowDetails> getTvDetails(
            @Path("tv_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

    /**
     * Both path values are ints, and no language parameter is sent for season lists.
     */
    @GET("tv/{tv_id}/season/{season_number}")
    Call<EpisodeList> getTvSeason(
            @Path("tv_id") int tvId,
            @Path("season_number") int season,
            @Query("api_key") String apiKey
    );

    @GET("search/tv")
    Call<TvShowPage> searchTv(
            @Query("api_key") String apiKey,
            @Query("language") String language,
            @Query("page") int page,
            @Query("query") String query
    );

    /**
     * The video response is deserialized into PersonList, so its fields must match that model.
     */
    @GET("movie/{movie_id}/videos")
    Call<PersonList> getMovieVideos(
            @Path("movie_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

    @GET("tv/{tv_id}/videos")
    Call<PersonList> getTvVideos(
            @Path("tv_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );


    /**
     * Credits are requested with the API key only; the language parameter is not sent.
     */
    @GET("movie/{movie_id}/credits")
    Call<Credits> getMovieCredits(
            @Path("movie_id") int id,
            @Query("api_key") String apiKey
    );

    @GET("tv/{tv_id}/credits")
    Call<Credits> getTvCredits(
            @Path("tv_id") int id,
            @Query("api_key") String apiKey
    );


    /**
     * Reviews use the same id-plus-language shape as details, and no page parameter is sent.
     */
    @GET("movie/{movie_id}/reviews")
    Call<ReviewList> getMovieReviews(
            @Path("movie_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

    @GET("tv/{tv_id}/reviews")
    Call<ReviewList> getTvReviews(
            @Path("tv_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

    @GET("tv/{tv_id}/similar")
    Call<TvShowPage> getSimilarTv(
            @Path("tv_id") int id,
            @Query("api_key") String apiKey,
            @Query("language") String language
    );

}
