package com.ironsource.mediationsdk;

import android.app.Activity;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): its entry points.
 */
public class IronSource {
    public static String appKey;

    /** The ad units. */
    public enum AD_UNIT {
        BANNER
    }

    /** Initialises the SDK with the app key for the ad units; only the key is kept. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    /** Makes a banner layout of the size. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }
}
