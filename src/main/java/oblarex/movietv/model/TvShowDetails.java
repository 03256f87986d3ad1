/*
 * Gson target for a TV show's details answer, the TV counterpart of MovieDetails. Numbers missing
 * from the answer read as 0, and texts or lists stay null. The run time arrives as a list, which
 * getEpisodeRunTime reduces to one number.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TvShowDetails {
    @SerializedName("name")
    private String name;
    @SerializedName("tagline")
    private String tagline;
    @SerializedName("vote_count")
    private int voteCount;
    /**
     * A list because the answer sends an array: a show with run times [45, 60] gives 45 from the
     * getter, and an empty or missing list gives 0.
     */
    @SerializedName("episode_run_time")
    private List<Integer> episodeRunTime;
    @SerializedName("number_of_seasons")
    private int numberOfSeasons;
    @SerializedName("imdb_id")
    private String imdbId;
    @SerializedName("genres")
    private List<Genre> genres;

    public String getName() {
        return name;
    }

    public String getTagline() {
        return tagline;
    }

    public int getVoteCount() {
        return voteCount;
    }

    /** TMDB sends the run times of the show's episodes as a list; this is the first, or 0. */
    public int getEpisodeRunTime() {
        return episodeRunTime == null || episodeRunTime.isEmpty() ? 0 : episodeRunTime.get(0);
    }

    public int getNumberOfSeasons() {
        return numberOfSeasons;
    }

    public String getImdbId() {
        return imdbId;
    }

    public List<Genre> getGenres() {
        return genres;
    }
}
