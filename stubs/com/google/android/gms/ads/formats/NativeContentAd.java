package com.google.android.gms.ads.formats;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): a native content ad.
 */
public abstract class NativeContentAd extends NativeAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
