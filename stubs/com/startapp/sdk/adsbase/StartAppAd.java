package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp ad SDK: shows no ad and contacts nothing. */
public class StartAppAd {
    public static void showAd(Context context) {
    }
}
