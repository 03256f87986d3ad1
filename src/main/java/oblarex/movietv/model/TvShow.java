package oblarex.movietv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.f0;

public class TvShow extends RealmObject implements Parcelable, f0 {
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
    private byte[] imageData;

    public TvShow() {
    }

    /**
     * Getters read through the accessor methods, not the fields, so any override of those
     * accessors is what callers see.
     */
    public int getShowId() {
        return l();
    }

    public String getPosterPath() {
        return m();
    }

    public String getVoteAverage() {
        return n();
    }

    public byte[] getImageData() {
        return o();
    }

    public String getOverview() {
        return d();
    }

    public String getAirDate() {
        return k();
    }

    public String getOriginalName() {
        return i();
    }

    public String getBackdropPath() {
        return h();
    }

    public void setImageData(byte[] imageData) {
        c(imageData);
    }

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
        // This write order is the parcel format. The Parcel constructor must read the same nine
        // values, in the same order and with the same types, or every later value lands in the
        // wrong field.
        dest.writeString(m());
        dest.writeString(i());
        dest.writeString(d());
        dest.writeString(k());
        dest.writeString(n());
        dest.writeString(h());
        dest.writeInt(l());
        // A null image array is written as such and comes back as null from createByteArray.
        dest.writeByteArray(o());
        // numberOfSeasons has no public getter but still travels through the parcel.
        dest.writeInt(q());
    }

    /**
     * Mirrors writeToParcel value by value. Any field added there must be read here at the same
     * position.
     */
    protected TvShow(Parcel in) {
        p(in.readString());
        g(in.readString());
        j(in.readString());
        a(in.readString());
        f(in.readString());
        e(in.readString());
        b(in.readInt());
        c(in.createByteArray());
        s(in.readInt());
    }

    // Field accessors declared by the Realm proxy interface
    @Override
    public void a(String str) {
        this.firstAirDate = str;

    }

    @Override
    public void b(int i) {
        this.showId = i;

    }

    @Override
    public void c(byte[] bArr) {
        this.imageData = bArr;

    }

    @Override
    public String d() {
        return this.overview;
    }

    @Override
    public void e(String str) {
        this.backdropPath = str;

    }

    @Override
    public void f(String str) {
        this.voteAverage = str;

    }

    @Override
    public void g(String str) {
        this.originalName = str;

    }

    @Override
    public String h() {
        return this.backdropPath;
    }

    @Override
    public String i() {
        return this.originalName;
    }

    @Override
    public void j(String str) {
        this.overview = str;

    }

    @Override
    public String k() {
        return this.firstAirDate;
    }

    @Override
    public int l() {
        return this.showId;
    }

    @Override
    public String m() {
        return this.posterPath;
    }

    @Override
    public String n() {
        return this.voteAverage;
    }

    @Override
    public byte[] o() {
        return this.imageData;
    }

    @Override
    public void p(String str) {
        this.posterPath = str;

    }

    @Override
    public int q() {
        return this.numberOfSeasons;
    }

    @Override
    public void s(int i) {
        this.numberOfSeasons = i;

    }
}
