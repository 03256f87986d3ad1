package com.tappx.sdk.android;

/** Stand-in for the Tappx ad SDK's load error (see TappxInterstitial). */
public class TappxAdError {
}
