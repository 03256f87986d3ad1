package e.f.d;

import android.app.Activity;

import e.f.d.q1.k_2;

/**
 * Stand-in for the interstitial ad SDK that the app names e.f.d.f0: c loads, f sets the listener,
 * g shows, d and e pause and resume. It shows no ad, contacts nothing and calls no listener.
 */
public class f0 {
    public static void c() {
    }

    public static void f(k_2 listener) {
    }

    public static void g(String placement) {
    }

    public static void d(Activity activity) {
    }

    public static void e(Activity activity) {
    }
}
