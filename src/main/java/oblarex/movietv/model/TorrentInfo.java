/*
 * Holds one torrent result. Gson fills the ten annotated fields from JSON keys, and callers add an
 * info hash plus completed and file counts afterwards through the three setters. The object can be
 * passed between Android components as a Parcelable, and writeToParcel and the Parcel constructor
 * must agree on one fixed sequence of ten values. Only the JSON-backed fields travel in that
 * parcel, so a copy rebuilt from it has a null info hash and zero counts until the setters run
 * again.
 */
package oblarex.movietv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TorrentInfo implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("magnet")
    private String magnet;
    @SerializedName("type")
    private String type;
    /**
     * The JSON key is singular ("seeder") while the field is plural, and the same holds for
     * "leecher" below.
     */
    @SerializedName("seeder")
    private int seeders;
    @SerializedName("leecher")
    private int leechers;
    @SerializedName("site")
    private String site;
    @SerializedName("name")
    private String name;
    @SerializedName("age")
    private String age;
    @SerializedName("trusted")
    private String trusted;
    @SerializedName("size")
    private String size;

    /**
     * Set through setInfoHash rather than from the annotated JSON keys, and left out of the parcel
     * along with the two counts below.
     */
    private String infoHash;

    private int completedCount;
    private int fileCount;

    public String getAge() {
        return this.age;
    }

    public int getLeechers() {
        return this.leechers;
    }

    public String getMagnet() {
        return this.magnet;
    }

    public String getName() {
        return this.name;
    }

    public int getSeeders() {
        return this.seeders;
    }

    public String getSite() {
        return this.site;
    }

    public String getSize() {
        return this.size;
    }

    public String getInfoHash() {
        return infoHash;
    }

    public String getTrusted() {
        return this.trusted;
    }

    public int getCompletedCount() {
        return this.completedCount;
    }

    public int getFileCount() {
        return this.fileCount;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setInfoHash(String infoHash) {
        this.infoHash = infoHash;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: name, magnet, size, seeders, leechers, site, url, type,
        // age, trusted. Reordering, or adding a field, needs the same change in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.magnet);
        dest.writeString(this.size);
        dest.writeInt(this.seeders);
        dest.writeInt(this.leechers);
        dest.writeString(this.site);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.age);
        dest.writeString(this.trusted);
    }

    public TorrentInfo() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, so a mismatch shifts every later string
     * and int into the wrong field.
     */
    protected TorrentInfo(Parcel in) {
        this.name = in.readString();
        this.magnet = in.readString();
        this.size = in.readString();
        this.seeders = in.readInt();
        this.leechers = in.readInt();
        this.site = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.age = in.readString();
        this.trusted = in.readString();
    }

    public static final Parcelable.Creator<TorrentInfo> CREATOR = new Parcelable.Creator<TorrentInfo>() {
        @Override
        public TorrentInfo createFromParcel(Parcel source) {
            return new TorrentInfo(source);
        }

        @Override
        public TorrentInfo[] newArray(int size) {
            return new TorrentInfo[size];
        }
    };
}
