package app.ui;

import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

/**
 * When the banner fails to load it empties the start screen's ad container; the other callbacks do nothing.
 */
public class StartAdCallback implements BannerListener {

    public final StartActivity activity;
    public final FrameLayout container;

    public StartAdCallback(StartActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // The callback may arrive off the main thread, so clearing is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
            }
        });
    }

    @Override
    public void i() {

    }

    @Override
    public void j() {

    }
}
