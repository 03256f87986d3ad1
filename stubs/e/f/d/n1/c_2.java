package e.f.d.n1;

/** Stand-in for the error of the interstitial ad SDK e.f.d.f0 (see there). */
public class c_2 {
}
