package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the banner layout; it shows nothing.
 */
public class IronSourceBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    public BannerListener listener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
