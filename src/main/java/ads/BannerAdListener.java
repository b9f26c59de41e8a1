/*
 * Places a banner in its container once it loads: the load callback empties the container and then
 * adds the stored ad view.
 */
package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class BannerAdListener extends AdListener {

    public final FrameLayout container;
    public final AdView adView;

    public BannerAdListener(final FrameLayout container, final AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (container != null) {
            // Clearing first makes the ad view the container's only child.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
