/*
 * Stores one TV show as a Realm object that Gson fills from JSON and that can also travel in an
 * Android Parcel. Every public getter and setImageData go through the realmGet$/realmSet$ accessor
 * pair instead of touching fields directly, so each read and write uses the methods of the proxy
 * interface. Parceling writes nine values, including the cached image bytes and the season count,
 * and the Parcel constructor reads them back in the same order.
 */
package oblarex.movietv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.oblarex_movietv_model_TvShowRealmProxyInterface;

public class TvShow extends RealmObject implements Parcelable, oblarex_movietv_model_TvShowRealmProxyInterface {
    @SerializedName("id")
    private int showId;
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("number_of_seasons")
    private int numberOfSeasons;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("vote_average")
    private String voteAverage;
    /**
     * Has no serialized name, so JSON does not fill it. It is filled by setImageData and carried
     * through the parcel as raw bytes.
     */
    private byte[] imageData;

    public TvShow() {
    }

    public int getShowId() {
        return realmGet$showId();
    }

    public String getPosterPath() {
        return realmGet$posterPath();
    }

    public String getVoteAverage() {
        return realmGet$voteAverage();
    }

    public byte[] getImageData() {
        return realmGet$imageData();
    }

    public String getOverview() {
        return realmGet$overview();
    }

    /**
     * Exposes the JSON first_air_date value under a shorter name.
     */
    public String getAirDate() {
        return realmGet$firstAirDate();
    }

    public String getOriginalName() {
        return realmGet$originalName();
    }

    public String getBackdropPath() {
        return realmGet$backdropPath();
    }

    public void setImageData(byte[] imageData) {
        realmSet$imageData(imageData);
    }

    /**
     * Android looks this static field up by name to rebuild TvShow instances, and it delegates to
     * the Parcel constructor.
     */
    public static final Creator<TvShow> CREATOR = new Creator<TvShow>() {
        @Override
        public TvShow createFromParcel(Parcel in) {
            return new TvShow(in);
        }

        @Override
        public TvShow[] newArray(int size) {
            return new TvShow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: six strings, the id, the image bytes, then the season
        // count. The Parcel constructor must mirror it exactly, so adding a field means changing
        // both places.
        dest.writeString(realmGet$posterPath());
        dest.writeString(realmGet$originalName());
        dest.writeString(realmGet$overview());
        dest.writeString(realmGet$firstAirDate());
        dest.writeString(realmGet$voteAverage());
        dest.writeString(realmGet$backdropPath());
        dest.writeInt(realmGet$showId());
        // writeByteArray records a length before the bytes, or a marker for null, which lets
        // createByteArray on the reading side rebuild the array, a null one included.
        dest.writeByteArray(realmGet$imageData());
        dest.writeInt(realmGet$numberOfSeasons());
    }

    protected TvShow(Parcel in) {
        realmSet$posterPath(in.readString());
        realmSet$originalName(in.readString());
        realmSet$overview(in.readString());
        realmSet$firstAirDate(in.readString());
        realmSet$voteAverage(in.readString());
        realmSet$backdropPath(in.readString());
        realmSet$showId(in.readInt());
        // createByteArray pairs with writeByteArray and allocates the array itself. readByteArray
        // would instead need an array already sized to match.
        realmSet$imageData(in.createByteArray());
        realmSet$numberOfSeasons(in.readInt());
    }

    // Field accessors declared by the Realm proxy interface
    @Override
    public void realmSet$firstAirDate(String value) {
        this.firstAirDate = value;

    }

    @Override
    public void realmSet$showId(int value) {
        this.showId = value;

    }

    @Override
    public void realmSet$imageData(byte[] value) {
        this.imageData = value;

    }

    @Override
    public String realmGet$overview() {
        return this.overview;
    }

    @Override
    public void realmSet$backdropPath(String value) {
        this.backdropPath = value;

    }

    @Override
    public void realmSet$voteAverage(String value) {
        this.voteAverage = value;

    }

    @Override
    public void realmSet$originalName(String value) {
        this.originalName = value;

    }

    @Override
    public String realmGet$backdropPath() {
        return this.backdropPath;
    }

    @Override
    public String realmGet$originalName() {
        return this.originalName;
    }

    @Override
    public void realmSet$overview(String value) {
        this.overview = value;

    }

    @Override
    public String realmGet$firstAirDate() {
        return this.firstAirDate;
    }

    @Override
    public int realmGet$showId() {
        return this.showId;
    }

    @Override
    public String realmGet$posterPath() {
        return this.posterPath;
    }

    @Override
    public String realmGet$voteAverage() {
        return this.voteAverage;
    }

    @Override
    public byte[] realmGet$imageData() {
        return this.imageData;
    }

    @Override
    public void realmSet$posterPath(String value) {
        this.posterPath = value;

    }

    /**
     * numberOfSeasons has no public getter, so this accessor is the only way to read it, and it
     * still round-trips through the parcel.
     */
    @Override
    public int realmGet$numberOfSeasons() {
        return this.numberOfSeasons;
    }

    @Override
    public void realmSet$numberOfSeasons(int value) {
        this.numberOfSeasons = value;

    }
}
