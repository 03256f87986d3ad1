package com.ironsource.mediationsdk.logger;

/** Stand-in for the error of the IronSource interstitial SDK (see IronSource). */
public class IronSourceError {
}
