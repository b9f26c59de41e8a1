/*
 * Robolectric tests of StartActivity and the screens it leads to: scanning into Save & Share, the
 * document list, the exit screen, the policy page, rating, more apps and sharing the app. Before
 * each test storage is reset and a config is installed with interstitial and native ids plus
 * privacy and more-apps URLs. The interstitial's listener is then wrapped so closedAds counts each
 * close while the close still reaches InterstitialAdListener, which loads the next ad.
 * writePicture and shared are also used by SaveAndShareTest and DocumentsTest.
 */
package ra.pdfreader.camscanner.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.karumi.dexter.DexterActivity;
import com.scanlibrary.LauncherActivity;
import com.scanlibrary.ScanActivity;

import app.ui.ads.start.listener.InterstitialAdListener;
import core.data.model.AdModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ra.pdfreader.camscanner.documentscanner.activity.FinishActivity;
import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;
import ra.pdfreader.camscanner.documentscanner.activity.PolicyActivity;
import ra.pdfreader.camscanner.documentscanner.activity.SaveAndShare;
import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The three permissions the start flow asks for. The denial test answers -1 for each, in this
     * order.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private Application app;
    private StartActivity start;
    /**
     * Counts interstitial closes seen by the wrapped listener.
     */
    private int closedAds;

    @Before
    public void openStart() throws Exception {
        DocumentsTest.freshStorage();
        app = RuntimeEnvironment.getApplication();
        AdModel config = new AdModel();
        config.setAdMobInter("inter");
        config.setAdMobNative("native");
        config.setPrivacy("https://policy.test/privacy");
        config.setMoreapps("https://apps.test/more");
        LauncherActivity.adConfig = config;
        // setup creates the interstitial, so its listener can only be wrapped after this.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AdListener listener = new InterstitialAdListener(start);
        // Replaces the listener the activity set. The wrapper counts the close, then delegates so
        // the next ad still loads.
        start.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closedAds++;
                listener.onAdClosed();
            }
        });
    }

    static void writePicture(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The bytes behind a shared link, which is to be a content link that other apps may open. */
    static byte[] shared(Uri uri) throws Exception {
        // A file: link fails here. Only a content link can be opened by other apps.
        assertEquals("content", uri.getScheme());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private Intent next() {
        // Runs posted work first, so starts that the activity queued are recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Scans a picture of the width from the source (4 camera, 5 gallery); returns what Save & Share shows. */
    private Bitmap scan(int source, int width) throws Exception {
        // With all three granted, the chooser dialog opens with no permission prompt.
        shadowOf(app).grantPermissions(PERMISSIONS);
        start.onClickStart(null);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Source 4 clicks the camera button, and any other value clicks gallery.
        dialog.findViewById(source == 4 ? R.id.camera : R.id.gallery).performClick();
        Intent scanIntent = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // The scan screen asks for a picture as soon as it is set up.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        Intent answer = null;
        if (source == 4) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
            // For the camera, the picture is written to the EXTRA_OUTPUT Uri the scan supplied,
            // and the result carries no data.
            try (OutputStream out = app.getContentResolver().openOutputStream(pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            File picture = new File(app.getCacheDir(), "picked.png");
            writePicture(picture, width, 30);
            // For the gallery, the result data carries the picked file's Uri.
            answer = new Intent().setData(Uri.fromFile(picture));
        }
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, answer);
        assertTrue(scan.isFinishing());
        // After the result the scan finishes and starts Save & Share with the picture.
        Intent saveIntent = shadowOf(scan).getNextStartedActivity();
        SaveAndShare save = Robolectric.buildActivity(SaveAndShare.class, saveIntent).setup().get();
        return ((BitmapDrawable) save.previewImage.getDrawable()).getBitmap();
    }

    @Test
    public void scanFromGalleryAndCameraReachesSaveAndShare() throws Exception {
        // Two different widths, 40 then 60, show that each run's own picture reached the preview
        // rather than the one before.
        assertEquals(40, scan(5, 40).getWidth());
        assertEquals(60, scan(4, 60).getWidth());
    }

    @Test
    public void deniedPermissionOpensNothing() {
        // Without granted permissions, the click starts Dexter's permission request screen.
        start.onClickStart(null);
        Intent request = next();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // -1 for each of the three means all are denied.
        dexter.onRequestPermissionsResult(42, PERMISSIONS, new int[]{-1, -1, -1});
        // Drains every started intent. None may name a component, so no app screen opened.
        for (Intent started = next(); started != null; started = next()) {
            assertNull(started.getComponent());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bannerFailureAndInterstitials() {
        // The config has no banner id, so the banner container stays empty.
        assertEquals(0, ((android.widget.FrameLayout) start.findViewById(R.id.bannerContainer)).getChildCount());
        // The interstitial was loaded during setup, before any click.
        assertTrue(start.interstitialAd.isLoaded());
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The interstitial shows and closes before MainActivity opens. The close is counted once
        // and a new ad is loaded.
        start.onClickDocument(null);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, closedAds);
        assertTrue(start.interstitialAd.isLoaded());
        // Back shows the reloaded ad before the exit screen, so the count reaches 2.
        start.onBackPressed();
        assertEquals(FinishActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(2, closedAds);
    }

    @Test
    public void shareAppSendsIconAndStoreLink() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        start.onClickShare(null);
        Intent send = chosen(next());
        // The shared text is the store page built from the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The app icon is attached as a readable content link.
        assertTrue(shared(send.getParcelableExtra(Intent.EXTRA_STREAM)).length > 0);
    }

    @Test
    public void rateAndMoreAppsOpenLinksOrToast() {
        start.onClickRate(null);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next().getDataString());
        start.onClickMoreapp(null);
        // More apps opens the URL from the config.
        assertEquals("https://apps.test/more", next().getDataString());
        // From here on, starts that no activity resolves throw, so rating falls back to a toast.
        shadowOf(app).checkActivities(true);
        start.onClickRate(null);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, more apps toasts before trying to start anything. The toast shows the
        // network check comes first even while checkActivities is on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start.onClickMoreapp(null);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyLoadsConfiguredUrl() {
        start.onClickPolicy(null);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, next()).setup().get();
        // The page loads the privacy URL from the config.
        assertEquals("https://policy.test/privacy", shadowOf(policy.webView).getLastLoadedUrl());
        android.webkit.WebViewClient client = shadowOf(policy.webView).getWebViewClient();
        // Web links stay in the WebView, so the method returns false. A mailto link is handed to
        // another app and returns true.
        assertFalse(client.shouldOverrideUrlLoading(policy.webView, "https://policy.test/more"));
        assertTrue(client.shouldOverrideUrlLoading(policy.webView, "mailto:help@policy.test"));
        assertEquals("mailto:help@policy.test", next().getDataString());
        // The error's description is shown as a toast.
        client.onReceivedError(policy.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://policy.test/privacy");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        policy.backButton.performClick();
        assertTrue(policy.isFinishing());
        // Built without an intent. The home menu item still finishes it.
        PolicyActivity second = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(second).clickMenuItem(android.R.id.home);
        assertTrue(second.isFinishing());
    }

    @Test
    public void exitScreenShowsNativeAdAndButtons() {
        FinishActivity exit = Robolectric.buildActivity(FinishActivity.class).setup().get();
        // The exit screen puts its native ad as the first child of fb_native_exit.
        View ad = ((android.view.ViewGroup) exit.findViewById(R.id.fb_native_exit)).getChildAt(0);
        assertEquals("Test Ad", ((android.widget.TextView) ad.findViewById(R.id.contentad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.contentad_logo).getVisibility());
        // Back is ignored. Only the two buttons close the screen.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.cancelButton.performClick();
        assertTrue(exit.isFinishing());
        FinishActivity again = Robolectric.buildActivity(FinishActivity.class).setup().get();
        again.yesButton.performClick();
        assertTrue(again.isFinishing());
        // With an empty native id, the exit screen adds no ad view.
        LauncherActivity.adConfig.setAdMobNative("");
        FinishActivity noAd = Robolectric.buildActivity(FinishActivity.class).setup().get();
        assertEquals(0, ((android.view.ViewGroup) noAd.findViewById(R.id.fb_native_exit)).getChildCount());
    }

    @Test
    public void startFinishesOnlyForResultOkOfRequestTen() {
        // A result with request code 99 leaves the start screen open. Only RESULT_OK for request
        // 10 finishes it.
        start.onActivityResult(99, Activity.RESULT_OK, null);
        assertFalse(start.isFinishing());
        start.onActivityResult(10, Activity.RESULT_OK, null);
        assertTrue(start.isFinishing());
    }
}
