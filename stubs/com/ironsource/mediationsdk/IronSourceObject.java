package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the SDK object. There is no inventory here, so a banner load
 * reports its error to the banner's listener.
 */
public class IronSourceObject {
    /** Holds the one instance. */
    public static class InstanceHolder {
        public static final IronSourceObject INSTANCE = new IronSourceObject();
    }

    /** Loads a banner for the placement. */
    public void loadBanner(IronSourceBannerLayout banner, String placement) {
        if (banner.listener != null) {
            banner.listener.onBannerAdLoadFailed(new IronSourceError(606, "No ads to show"));
        }
    }
}
