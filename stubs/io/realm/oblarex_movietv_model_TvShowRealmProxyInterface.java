package io.realm;

/**
 * Stand-in for the field accessor interface that Realm's annotation processor generates for TvShow
 * (see Realm): a getter and a setter for each field.
 */
public interface oblarex_movietv_model_TvShowRealmProxyInterface {
    void realmSet$firstAirDate(String value);

    void realmSet$showId(int value);

    void realmSet$imageData(byte[] value);

    String realmGet$overview();

    void realmSet$backdropPath(String value);

    void realmSet$voteAverage(String value);

    void realmSet$originalName(String value);

    String realmGet$backdropPath();

    String realmGet$originalName();

    void realmSet$overview(String value);

    String realmGet$firstAirDate();

    int realmGet$showId();

    String realmGet$posterPath();

    String realmGet$voteAverage();

    byte[] realmGet$imageData();

    void realmSet$posterPath(String value);

    int realmGet$numberOfSeasons();

    void realmSet$numberOfSeasons(int value);
}
