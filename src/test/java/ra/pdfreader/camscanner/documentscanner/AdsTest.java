/*
 * Robolectric checks of how a banner is placed and sized. One test drives
 * BannerAdListener.onAdLoaded directly, with no network load. The other reads
 * MyApplication.getAdSize under a fixed screen configuration.
 */
package ra.pdfreader.camscanner.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.BannerAdListener;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ra.pdfreader.camscanner.documentscanner.adclass.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void loadedBannerStandsAloneInItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // A placeholder child is added first, so the test can show that loading clears it instead
        // of adding the banner next to it.
        container.addView(new View(activity));
        AdView adView = new AdView(activity);
        // onAdLoaded is called by hand. The container must end with the AdView as its only child.
        new BannerAdListener(container, adView).onAdLoaded();
        assertEquals(1, container.getChildCount());
        assertSame(adView, container.getChildAt(0));
        // Without a container the loaded banner is left unplaced.
        new BannerAdListener(null, new AdView(activity)).onAdLoaded();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void adSizeTakesScreenWidthInDp() {
        AdSize size = MyApplication.getAdSize(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(411, size.getWidth());
        // The height is whatever the returned AdSize reports. This pins it at 64 for a 411 dp
        // width.
        assertEquals(64, size.getHeight());
    }
}
