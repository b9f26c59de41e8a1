package app.ui;

import android.widget.FrameLayout;

import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;

/**
 * On event c it empties the ad container; the other callbacks do nothing.
 */
public class MainAdCallback implements b.e.e.e2.a_2 {

	public final MainActivity activity;
	public final FrameLayout container;

	public MainAdCallback(MainActivity activity, FrameLayout container) {
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void c(b.e.e.c2.c_2 event) {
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
