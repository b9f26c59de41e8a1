/*
 * Shows an exit confirmation screen. onCreate requests a native content ad for the fb_native_exit
 * container. It then wires the cancel text to FinishClickListener and the yes text to
 * FinishAffinityClickListener, each given this activity. Back presses are ignored, so only those
 * two controls leave the screen.
 */
package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.scanlibrary.LauncherActivity;

import app.ui.ExitAdListener;
import app.ui.ExitNativeAdLoader;
import app.ui.FinishAffinityClickListener;
import app.ui.FinishClickListener;

import ra.pdfreader.camscanner.documentscanner.R;

public class FinishActivity extends AppCompatActivity {
    public TextView yesButton, cancelButton;
    public static final int defaultFlag = 0;

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_finish);
        FrameLayout adContainerView = (FrameLayout) findViewById(R.id.fb_native_exit);
        // The ad unit id is read from the shared configuration held in LauncherActivity.adConfig.
        AdLoader.Builder builder = new AdLoader.Builder(this, LauncherActivity.adConfig.getAdMobNative());
        builder.forContentAd(new ExitNativeAdLoader(this, adContainerView));
        // Video in the ad starts with sound on.
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                .build());

        AdLoader adLoader = builder
                .withAdListener(new ExitAdListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        this.cancelButton = (TextView) findViewById(R.id.img_cancel);
        this.cancelButton.setOnClickListener(new FinishClickListener(this));
        this.yesButton = (TextView) findViewById(R.id.img_yes);
        this.yesButton.setOnClickListener(new FinishAffinityClickListener(this));
    }
}
