package io.realm;

/**
 * Stand-in for the field accessor interface that Realm's build generates for TvShow (see Realm):
 * one getter or setter each, under the names that TvShow implements.
 */
public interface f0 {
    void a(String firstAirDate);

    void b(int showId);

    void c(byte[] imageData);

    String d();

    void e(String backdropPath);

    void f(String voteAverage);

    void g(String originalName);

    String h();

    String i();

    void j(String overview);

    String k();

    int l();

    String m();

    String n();

    byte[] o();

    void p(String posterPath);

    int q();

    void s(int numberOfSeasons);
}
