/*
 * Lists PDF files for the user. onCreate first puts an IronSource banner into the top container.
 * If read permission for external storage is already held, it then scans AppFolder.path
 * recursively into the static pdfFiles list and shows that list through PdfListAdapter. Item
 * clicks go to PdfItemClickListener, which gets this activity. Because pdfFiles is static,
 * PdfActivity reads the same list by position, so its order must not change while a file is open.
 */
package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.g.AppFolder;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;

import app.ui.MainAdCallback;
import app.ui.MainBackClickListener;
import app.ui.PdfItemClickListener;
import app.ui.PdfListAdapter;

import java.io.File;
import java.util.ArrayList;

import ra.pdfreader.camscanner.documentscanner.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Nothing in this class removes entries, so a later scan only appends names not yet present.
     */
    public static ArrayList<File> pdfFiles = new ArrayList<>();
    public static int storagePermissionRequestCode = 1;
    public File currentDirectory;
    public ImageView backButton;
    public PdfListAdapter adapter;
    public ListView listView;
    public LinearLayout emptyView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child result with request code 99 and RESULT_OK is passed up to this activity's
        // caller, and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 99) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Opens StartActivity on top without calling finish, so this activity stays in the back
        // stack beneath it.
        startActivity(new Intent(MainActivity.this, StartActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        IronSource.init(this, "YOUR_APP_KEY", IronSource.AD_UNIT.BANNER);
        FrameLayout bannerView = (FrameLayout) findViewById(R.id.bannerContainer);
        IronSourceBannerLayout bannerViewAd = IronSource.createBanner(this, ISBannerSize.d);
        bannerView.addView(bannerViewAd, 0, new FrameLayout.LayoutParams(-1, -2));
        bannerViewAd.setBannerListener(new MainAdCallback(this, bannerView));
        IronSourceObject.InstanceHolder.INSTANCE.loadBanner(bannerViewAd, "");
        this.listView = (ListView) findViewById(R.id.lv_pdf);
        // Starting value only; on the granted branch it is replaced by AppFolder.path, which is
        // the folder actually scanned.
        this.currentDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        AppCompatCheckBox cbAll = (AppCompatCheckBox) findViewById(R.id.cbAll);
        // Without read permission a rationale toast may show, and the request is sent with code 1.
        // The list gets no adapter in this call, so it shows nothing until a later scan.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(this, "Storage permission is needed to list PDF files", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, storagePermissionRequestCode);
        } else {
            this.currentDirectory = new File(AppFolder.path);
            findPdfFiles(this.currentDirectory);
            this.adapter = new PdfListAdapter(this, pdfFiles);
            this.listView.setAdapter(this.adapter);
        }
        // Set on both branches, so clicks are wired even when the list has no adapter yet.
        this.listView.setOnItemClickListener(new PdfItemClickListener(this));
        this.emptyView = (LinearLayout) findViewById(R.id.lv_empty);
        // The empty-state layout is hidden here no matter how many files were found.
        this.emptyView.setVisibility(View.GONE);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new MainBackClickListener(this));
    }

    // Recursively collects .pdf files, skipping names that are already listed
    public ArrayList<File> findPdfFiles(File file) {
        // listFiles returns null for a path that is not a readable directory, so such paths add
        // nothing.
        File[] fileList = file.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    findPdfFiles(fileList[i]);
                } else if (fileList[i].getName().endsWith(".pdf")) {
                    boolean booleanValue = false;
                    // Duplicates are judged by file name alone: with a/x.pdf and b/x.pdf, only
                    // whichever is reached first is kept. The check is a linear search, so n files
                    // cost about n squared name comparisons.
                    for (int j = 0; j < pdfFiles.size(); j++) {
                        if (pdfFiles.get(j).getName().equals(fileList[i].getName())) {
                            booleanValue = true;
                        }
                    }
                    if (!booleanValue) {
                        pdfFiles.add(fileList[i]);
                    }
                }
            }
        }
        // Returns the shared static list itself, including entries from earlier calls.
        return pdfFiles;
    }
}
