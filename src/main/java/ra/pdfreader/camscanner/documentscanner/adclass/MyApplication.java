/*
 * Starts the Audience Network SDK and sets up and starts OneSignal when the application is
 * created. It also provides a helper that sizes an anchored adaptive banner to the current screen
 * width in dp.
 */
package ra.pdfreader.camscanner.documentscanner.adclass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdSize;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    public static final int defaultValue = 0;

    public static AdSize getAdSize(Context context) {
        // The context is cast to Activity to reach its window manager, so passing any other kind
        // of Context throws ClassCastException.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp is pixels divided by density, truncated; for example, 1080 px at density
        // 2.75 gives 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.a(false);
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.e(true);
        builder.b(true);
        builder.init();
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
    }
}
