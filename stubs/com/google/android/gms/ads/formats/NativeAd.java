package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): a native ad.
 */
public abstract class NativeAd {
    /** An image of the ad. */
    public static class Image {
        public Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
