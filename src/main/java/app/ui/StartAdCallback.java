package app.ui;

import android.widget.FrameLayout;

import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

/**
 * On event c it empties the start screen's ad container; the other callbacks do nothing.
 */
public class StartAdCallback implements b.e.e.e2.a_2 {

    public final StartActivity activity;
    public final FrameLayout container;

    public StartAdCallback(StartActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(b.e.e.c2.c_2 event) {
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
