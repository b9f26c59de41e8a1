package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import ra.pdfreader.camscanner.documentscanner.activity.SaveAndShare;

/**
 * Stand-in for the scanning library (not served from Maven Central): takes the picture from the
 * camera (selectContent 4) or the gallery (5) as it is, with no edge detection or crop, opens
 * SaveAndShare with it as "scannedResult" and closes. A cancelled pick just closes.
 */
public class ScanActivity extends Activity {
    public static final int CAMERA = 4;
    public Uri photoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int source = getIntent().getIntExtra("selectContent", CAMERA);
        Intent pick;
        if (source == CAMERA) {
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(getExternalCacheDir(), "scan.jpg"));
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(pick, source);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri picture = requestCode == CAMERA ? photoUri : data.getData();
            startActivity(new Intent(this, SaveAndShare.class).putExtra("scannedResult", picture));
        }
        finish();
    }
}
