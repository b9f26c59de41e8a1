package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the banner listener.
 */
public interface BannerListener {
    void onBannerAdLoadFailed(IronSourceError error);

    void i();

    void j();
}
