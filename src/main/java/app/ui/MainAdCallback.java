package app.ui;

import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;

/**
 * When the banner fails to load it empties the ad container; the other callbacks do nothing.
 */
public class MainAdCallback implements BannerListener {

	public final MainActivity activity;
	public final FrameLayout container;

	public MainAdCallback(MainActivity activity, FrameLayout container) {
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void onBannerAdLoadFailed(IronSourceError error) {
		// The callback may arrive off the main thread, so the view change is posted to it.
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
