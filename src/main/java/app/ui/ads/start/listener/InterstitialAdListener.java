package app.ui.ads.start.listener;

import com.google.android.gms.ads.AdListener;

import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

/**
 * Loads the next interstitial once the shown one is closed, so one is ready for the next click.
 */
public final class InterstitialAdListener extends AdListener {

    public final StartActivity activity;

    public InterstitialAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
