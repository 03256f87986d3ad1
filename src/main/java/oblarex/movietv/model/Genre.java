/*
 * One genre entry, holding only the name that Gson reads.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

public class Genre {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
