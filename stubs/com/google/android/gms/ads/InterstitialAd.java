package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): an interstitial. An empty ad unit id fails the load; any other
 * loads a plain test ad, and show() ends in onAdClosed.
 */
public final class InterstitialAd {
    public final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (!AdRequest.canServe(adUnitId)) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which the user closes at once; it is then used up. */
    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
