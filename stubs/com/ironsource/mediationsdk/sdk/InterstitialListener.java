package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the listener of the IronSource interstitial SDK (see IronSource). */
public interface InterstitialListener {
    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdReady();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();
}
