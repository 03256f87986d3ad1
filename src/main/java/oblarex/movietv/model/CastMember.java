/*
 * Gson maps one cast entry of a credits answer onto these fields by their serialized names. Only
 * the character getter replaces null with an empty text.
 */
package oblarex.movietv.model;

import com.google.gson.annotations.SerializedName;

public class CastMember {
    @SerializedName("name")
    private String name;
    @SerializedName("character")
    private String character;
    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    /** The character's name, or an empty text when TMDB gives none. */
    public String getFormattedCharacter() {
        return character == null ? "" : character;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
