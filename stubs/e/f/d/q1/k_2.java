package e.f.d.q1;

import e.f.d.n1.c_2;

/** Stand-in for the listener of the interstitial ad SDK e.f.d.f0 (see there). */
public interface k_2 {
    void h();

    void i();

    void a(c_2 error);

    void c();

    void j();

    void g(c_2 error);

    void m();
}
