/*
 * Holds two fields of each entry; DetailsActivity shows the name and hands the key to the trailer
 * tap handler.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

/** One video of a TMDB videos answer: its name and its YouTube key. */
public class PersonSummary {
    @SerializedName("name")
    private String name;
    @SerializedName("key")
    private String key;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
