/*
 * Gson fills the cast and crew lists from a credits answer; either list stays null when its key is
 * missing.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Credits {
    @SerializedName("cast")
    private ArrayList<CastMember> cast;
    @SerializedName("crew")
    private ArrayList<CrewMember> crew;

    public ArrayList<CastMember> getCast() {
        return cast;
    }

    public ArrayList<CrewMember> getCrew() {
        return crew;
    }
}
