/*
 * Gson target for a movie's details answer. DetailsActivity reads the tagline, vote count,
 * runtime, IMDb id and genres from it. Numbers missing from the answer read as 0, and missing
 * texts or lists stay null.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieDetails {
    @SerializedName("title")
    private String title;
    @SerializedName("tagline")
    private String tagline;
    @SerializedName("vote_count")
    private int voteCount;
    @SerializedName("runtime")
    private int runtime;
    @SerializedName("imdb_id")
    private String imdbId;
    @SerializedName("genres")
    private List<Genre> genres;

    public String getTitle() {
        return title;
    }

    public String getTagline() {
        return tagline;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getImdbId() {
        return imdbId;
    }

    public List<Genre> getGenres() {
        return genres;
    }
}
