/*
 * Gson target holding one results list of PersonSummary entries, null when the answer lacks it.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The videos answer of TMDB. */
public class PersonList {
    @SerializedName("results")
    private List<PersonSummary> results;

    public List<PersonSummary> getResults() {
        return results;
    }
}
