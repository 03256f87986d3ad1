package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the IronSource interstitial ad SDK: the members the app calls. It shows no ad,
 * contacts nothing and calls no listener.
 */
public class IronSource {
    /**
     * Empty here; the real SDK loads an ad asynchronously.
     */
    public static void loadInterstitial() {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
    }

    public static void showInterstitial(String placementName) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
