package ra.pdfreader.camscanner.documentscanner.adclass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import b.f.h2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdSize;

public class MyApplication extends Application {
    public static final int defaultValue = 0;

    /**
     * The context must be an Activity, since the cast fails for any other Context.
     */
    public static AdSize getAdSize(Context context) {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width is converted to dp; for example 1080 px at density 2.75 gives 392 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Audience Network is set up once per process, before any activity asks for ads.
        AudienceNetworkAds.initialize(this);
        h2.g builder = h2.G(this);
        builder.a(false);
        builder.c(h2.n.Notification);
        builder.e(true);
        builder.b(true);
        builder.d();
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
    }
}
