package com.tappx.sdk.android;

import android.content.Context;

/** Stand-in for the Tappx ad SDK's interstitial: it loads and shows no ad and contacts nothing. */
public class TappxInterstitial {
    public TappxInterstitial(Context context, String appKey) {
    }

    /**
     * Ignored; the SDK would show the ad once loaded.
     */
    public void setAutoShowWhenReady(boolean autoShow) {
    }

    public void loadAd() {
    }

    public void setListener(TappxInterstitialListener listener) {
    }

    public void destroy() {
    }
}
