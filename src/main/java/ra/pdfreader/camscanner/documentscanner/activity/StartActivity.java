/*
 * Runs the start screen. Some buttons open a screen or store page at once. Others first store a
 * pending action code and, on API 23 and up, ask for storage and camera permissions before running
 * it. Once all three permissions are granted, the permission callback switches on pendingAction to
 * open the scan source dialog, the document list or the share chooser. Below API 23 the action
 * runs at once. The source dialog's two options start ScanActivity with the chosen source code.
 * onCreate builds and loads an interstitial ad, which is shown only if loaded, and adds a banner
 * to bannerContainer.
 */
package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.scanlibrary.LauncherActivity;
import com.scanlibrary.ScanActivity;

import app.ui.ads.start.listener.InterstitialAdListener;
import app.ui.StartAdCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import ra.pdfreader.camscanner.documentscanner.R;

public class StartActivity extends AppCompatActivity {
    // 1 = scan dialog, 2 = document list, 3 = share
    public int pendingAction;
    /**
     * Intent built by the latest source-dialog click and launched for a result.
     */
    public Intent scanIntent;
    /**
     * Source code (4 or 5) copied from the clicked option before it is passed as the selectContent
     * extra.
     */
    public int selectedContent;

    /**
     * Built in onCreate; loadInterstitialAd and showInterstitialAd both do nothing while it is
     * null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Content URI of the image from the latest share; set by shareImage.
     */
    public Uri imageUri;
    /**
     * The option listeners dismiss the dialog through this field, so it must be assigned before
     * any option can be clicked.
     */
    public AlertDialog sourceDialog;

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        // Only request code 10 with RESULT_OK closes this screen; any other result leaves it open.
        if (resCode == RESULT_OK && reqCode == 10) {
            finish();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back opens FinishActivity instead of closing this screen, then shows the interstitial
        // only if one has finished loading.
        startActivity(new Intent(this, FinishActivity.class));
        showInterstitialAd();
    }

    public void onClickDocument(View view) {
        // Code 2 makes the permission callback open MainActivity once access is granted.
        this.pendingAction = 2;
        // Runtime permissions exist only from API 23; older versions grant them at install, so the
        // action runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            checkStoragePermissions();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            showInterstitialAd();
        }
    }

    public void onClickMoreapp(View view) {
        // getActiveNetworkInfo returns null when there is no network, so both checks must pass
        // before the more-apps link from the ad config is opened.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            Uri parse = Uri.parse(LauncherActivity.adConfig.getMoreapps());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this, "You don't have Google Play installed", 1).show();
            }
        } else {
            Toast.makeText(this, "No Internet Connection..", 0).show();
        }
    }

    public void onClickPolicy(View view) {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    public void onClickRate(View view) {
        // The store link is built from this app's own package name, the same link shareImage puts
        // in its text extra.
        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "You don't have Google Play installed", 1).show();
        }
    }

    public void onClickShare(View view) {
        // Code 3 routes the granted-permission callback to shareImage.
        this.pendingAction = 3;
        if (Build.VERSION.SDK_INT >= 23) {
            checkStoragePermissions();
        } else {
            shareImage();
        }
    }

    public void onClickStart(View view) {
        // Code 1 routes the granted-permission callback to the scan source dialog.
        this.pendingAction = 1;
        if (Build.VERSION.SDK_INT >= 23) {
            checkStoragePermissions();
        } else {
            showSourceDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which is why it is called first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // On a new activity the field is null, so a fresh interstitial is built with the ad
        // config's unit ID and a listener bound to this activity.
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(LauncherActivity.adConfig.getAdMobInter());
            this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        }
        // loadInterstitialAd skips the request when an ad is already loaded.
        loadInterstitialAd();
        IronSource.init(this, "YOUR_APP_KEY", IronSource.AD_UNIT.BANNER);
        FrameLayout bannerLayout = findViewById(R.id.bannerContainer);
        IronSourceBannerLayout helper = IronSource.createBanner(this, ISBannerSize.e);
        // The banner goes in at index 0 of the container with match-parent width (-1) and
        // wrap-content height (-2); the callback also receives the container.
        bannerLayout.addView(helper, 0, new FrameLayout.LayoutParams(-1, -2));
        helper.setBannerListener(new StartAdCallback(this, bannerLayout));
        // Loading starts only after the listener is attached, so load events reach
        // StartAdCallback.
        IronSourceObject.InstanceHolder.INSTANCE.loadBanner(helper, "");
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
    }

    public void checkStoragePermissions() {
        // Read and write storage plus camera are requested together. The rationale callback simply
        // continues the request, so no explanation step comes before the system prompt.
        Dexter.withActivity(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // If any of the three permissions is denied, nothing runs, and pendingAction keeps
                // its code until the next button click overwrites it.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (StartActivity.this.pendingAction == 1) {
                        StartActivity.this.showSourceDialog();
                    } else if (StartActivity.this.pendingAction == 2) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        StartActivity.this.startActivity(intent);
                        StartActivity.this.showInterstitialAd();
                    } else if (StartActivity.this.pendingAction == 3) {
                        StartActivity.this.shareImage();
                    }
                }
            }
        }).check();
    }

    public final void shareImage() {
        // The launcher foreground drawable is decoded and written as a quality-100 PNG to
        // image.png in the external cache, replacing any earlier copy.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground);
        File file = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A write failure is rethrown unchecked, so the share intent is never built.
            throw new RuntimeException(e);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The file is exposed through the package's .fileprovider authority, which has to cover
        // the external cache path; the read-grant flag lets the receiving app open it.
        Uri fromFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        this.imageUri = fromFile;
        intent.putExtra("android.intent.extra.STREAM", fromFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    public final void showSourceDialog() {
        LinearLayout camera;
        LinearLayout gallery;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyDialog);
        AlertDialog dialog = alertDialog.create();
        this.sourceDialog = dialog;
        // The content view is set before show() and the option views are looked up after it,
        // because a dialog's findViewById finds nothing until its content is installed.
        dialog.setView(LayoutInflater.from(this).inflate(R.layout.delete_playlist, null));
        // Feature 1 is Window.FEATURE_NO_TITLE; clearing the background leaves only the inflated
        // layout's own styling.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show();
        camera = (LinearLayout) dialog.findViewById(R.id.camera);
        gallery = (LinearLayout) dialog.findViewById(R.id.gallery);
        // 4 = camera, 5 = gallery, passed on to ScanActivity
        camera.setOnClickListener(new ScanOptionClickListener(4));
        gallery.setOnClickListener(new ScanOptionClickListener(5));
    }

    public void loadInterstitialAd() {
        // A new ad is requested only when none is loaded, so repeated calls leave a ready ad in
        // place.
        if (this.interstitialAd != null && !this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Each instance holds one source code. On click it dismisses the shared dialog, records the
     * code in selectedContent, and starts ScanActivity for a result with request code 99 and that
     * code as the selectContent extra.
     */
    public class ScanOptionClickListener implements View.OnClickListener {
        public int option;

        public ScanOptionClickListener(int option) {
            this.option = option;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            StartActivity.this.sourceDialog.dismiss();
            StartActivity.this.selectedContent = this.option;
            StartActivity.this.scanIntent = new Intent(StartActivity.this, ScanActivity.class);
            StartActivity.this.scanIntent.putExtra("selectContent", StartActivity.this.selectedContent);
            StartActivity.this.startActivityForResult(StartActivity.this.scanIntent, 99);
        }
    }
}
