/*
 * One episode of a season answer, as Gson fills it. The number is an int, so a missing
 * episode_number reads as 0. The date and the texts stay as sent, or null when absent.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

public class Episode {
    @SerializedName("episode_number")
    private int episodeNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("air_date")
    private String airDate;
    @SerializedName("overview")
    private String overview;
    @SerializedName("still_path")
    private String stillPath;

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }
}
