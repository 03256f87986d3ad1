/*
 * Gson target for a season answer that keeps only its episodes list, which is null when absent.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodeList {
    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
