/*
 * One page of a TV list answer; Gson fills results, which is null when the key is absent.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TvShowPage {
    @SerializedName("results")
    private ArrayList<TvShow> results;

    public ArrayList<TvShow> getResults() {
        return results;
    }
}
