/*
 * One page of a movie list answer; Gson fills results, which is null when the key is absent.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoviePage {
    @SerializedName("results")
    private ArrayList<Movie> results;

    public ArrayList<Movie> getResults() {
        return results;
    }
}
