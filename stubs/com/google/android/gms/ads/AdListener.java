package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): the ad event listener; every event is ignored unless overridden.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
