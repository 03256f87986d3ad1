/*
 * One movie: Gson reads it from a list page, Realm stores it as a favorite, and it travels between
 * screens as a Parcelable in the "movie" extra. Gson fills the fields by their serialized names.
 * imageBytes travels through the parcel like the other fields. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package oblarex.movietv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Movie extends RealmObject implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    /**
     * Declared as a String, so Gson reads the JSON number as its text, and DetailsActivity sets
     * that text on a TextView as it is.
     */
    @SerializedName("vote_average")
    private String voteAverage;
    private byte[] imageBytes;

    /**
     * Realm requires a public no-argument constructor.
     */
    public Movie() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    /**
     * Android uses CREATOR to rebuild a Movie in getParcelableExtra; it passes the Parcel to the
     * protected constructor.
     */
    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel in) {
            return new Movie(in);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order in Movie(Parcel). A new field must be added at the same
        // place in both methods, or every later field is read shifted.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(releaseDate);
        dest.writeString(voteAverage);
        // writeByteArray records a null array as length -1, which createByteArray turns back into
        // null.
        dest.writeByteArray(imageBytes);
    }

    /** Reads the values in the order writeToParcel writes them. */
    protected Movie(Parcel in) {
        id = in.readInt();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        releaseDate = in.readString();
        voteAverage = in.readString();
        imageBytes = in.createByteArray();
    }
}
