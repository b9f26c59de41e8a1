/*
 * Shows a scanned image and offers ways to pass it on. onCreate loads a native ad into the
 * fb_banner container and decodes the content Uri in the "scannedResult" extra into scannedBitmap;
 * if decoding fails, the screen closes. Share and email write the bitmap to image.png in the
 * external cache and send it through FileProvider. The social option inserts it into the media
 * store and targets one fixed package, and convert writes a one-page PDF into AppFolder.path.
 * Home, the back image and the system back key all lead to other screens.
 */
package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.g.AppFolder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.scanlibrary.LauncherActivity;

import app.ui.ShareAdListener;
import app.ui.ShareNativeAdLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import ra.pdfreader.camscanner.documentscanner.R;

public class SaveAndShare extends AppCompatActivity {
    public TextView shareButton;
    public TextView homeButton;
    /**
     * Set only in the share handler, to the FileProvider Uri of the last shared file.
     */
    public Uri sharedUri;
    /**
     * Decoded once in onCreate and read by every option handler.
     */
    public Bitmap scannedBitmap;
    public ImageView previewImage;
    public ImageView backButton;
    public LinearLayout socialMediaOption;
    public LinearLayout emailOption;
    public LinearLayout convertOption;
    public static final int defaultFlag = 0;

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK discards the current task, this screen included, and
        // starts StartActivity as its new root.
        Intent home = new Intent(this,StartActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_and_share);

        FrameLayout adContainerView = (FrameLayout) findViewById(R.id.fb_banner);
        AdLoader.Builder builder = new AdLoader.Builder(this, LauncherActivity.adConfig.getAdMobNative());
        builder.forContentAd(new ShareNativeAdLoader(this, adContainerView));
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                .build());
        AdLoader adLoader = builder
                .withAdListener(new ShareAdListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        this.previewImage = (ImageView) findViewById(R.id.img);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.socialMediaOption = (LinearLayout) findViewById(R.id.ivsocialmedia);
        this.emailOption = (LinearLayout) findViewById(R.id.ivemaildoc);
        this.convertOption = (LinearLayout) findViewById(R.id.convertfile);


        // getExtras() is null when the intent has no extras, and the call then fails, so the
        // caller must always send "scannedResult".
        Uri uri = (Uri) this.getIntent().getExtras().getParcelable("scannedResult");
        InputStream input = null;
        try {
            // If the Uri cannot be opened, the exception is logged and input stays null.
            // decodeStream then returns null, and the check below shows a toast and finishes.
            input = this.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.scannedBitmap = BitmapFactory.decodeStream(input);
        // A failing close is only logged, since the bitmap is already decoded in memory.
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without a picture there is nothing to share or convert.
        if (this.scannedBitmap == null) {
            Toast.makeText(this, "Image could not be opened", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.previewImage.setImageBitmap(this.scannedBitmap);

        this.shareButton = (TextView) findViewById(R.id.share);
        this.homeButton = (TextView) findViewById(R.id.home);
        // Home and the back image both open MainActivity on top of this screen without finishing
        // it.
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(SaveAndShare.this, MainActivity.class);
                startActivity(mainIntent);
            }
        });

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(SaveAndShare.this, MainActivity.class);
                startActivity(mainIntent);
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share and email both write to this same cache file, so each click overwrites the
                // previous image.png.
                File file = new File(SaveAndShare.this.getExternalCacheDir() + "/image.png");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 does not change the output.
                    SaveAndShare.this.scannedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    // A write failure is rethrown unchecked, and the share intent is never sent.
                    throw new RuntimeException(e);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The text extra carries a store link built from this app's package name.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + SaveAndShare.this.getPackageName());
                // The authority is the package name plus ".fileprovider"; FileProvider throws
                // IllegalArgumentException when no provider with that authority covers the cache
                // path.
                SaveAndShare.this.sharedUri = FileProvider.getUriForFile(SaveAndShare.this, SaveAndShare.this.getPackageName() + ".fileprovider", file);
                intent.putExtra("android.intent.extra.STREAM", SaveAndShare.this.sharedUri);
                // Grants the receiving app read access to the content Uri for this share.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                SaveAndShare.this.startActivity(Intent.createChooser(intent, "Share Image using"));
            }
        });
        this.socialMediaOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed target package; if it is not installed, startActivity throws
                // ActivityNotFoundException, caught below.
                String sharedTo = "com.example.facebook";
                // Each click adds a new entry to the device media store, titled "Title" with no
                // description.
                String inserted = MediaStore.Images.Media.insertImage(SaveAndShare.this.getContentResolver(), SaveAndShare.this.scannedBitmap, "Title", (String) null);
                // insertImage gives null when the media store refuses the image.
                if (inserted == null) {
                    Toast.makeText(SaveAndShare.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri = Uri.parse(inserted);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setPackage(sharedTo);
                try {
                    SaveAndShare.this.startActivity(share);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SaveAndShare.this, " Face Book App not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.emailOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(SaveAndShare.this.getExternalCacheDir() + "/image.png");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    SaveAndShare.this.scannedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                // The wildcard type lets any sending app, not only image handlers, appear in the
                // chooser.
                share.setType("*/*");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SaveAndShare.this, SaveAndShare.this.getPackageName() + ".fileprovider", file));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                SaveAndShare.this.startActivity(Intent.createChooser(share, "Send mail..."));
            }
        });
        this.convertOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveAndShare context = SaveAndShare.this;
                WindowManager mgr = (WindowManager) context.getSystemService("window");
                DisplayMetrics metrics = new DisplayMetrics();
                context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // One page sized to the bitmap, white background, image drawn at the origin
                PdfDocument document = new PdfDocument();
                // Page sizes are in points, so a 1240x1754 bitmap gives a 1240x1754-point page
                // that the image fills with no margin; 1 is the page number.
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(SaveAndShare.this.scannedBitmap.getWidth(), SaveAndShare.this.scannedBitmap.getHeight(), 1).create());
                Canvas canvas = page.getCanvas();
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#ffffff"));
                // The white fill shows only through transparent pixels, since the bitmap covers
                // the whole page.
                canvas.drawPaint(paint);
                SaveAndShare.this.scannedBitmap = Bitmap.createScaledBitmap(SaveAndShare.this.scannedBitmap, SaveAndShare.this.scannedBitmap.getWidth(), SaveAndShare.this.scannedBitmap.getHeight(), true);
                paint.setColor(-16776961);
                canvas.drawBitmap(SaveAndShare.this.scannedBitmap, 0.0f, 0.0f, null);
                document.finishPage(page);
                File folder = new File(AppFolder.path);
                // Creates AppFolder.path if absent; MainActivity scans this folder, so the new PDF
                // can show up there on a later scan. If the folder cannot be made, opening the
                // stream fails with an IOException, and the catch shows a toast.
                folder.mkdirs();
                // The name is the current time to the second, so two conversions within one second
                // share a name, and the later file overwrites the earlier.
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
                File file = new File(folder, s.format(new Date()) + ".pdf");
                file.renameTo(file);
                // try-with-resources closes the stream even when writeTo fails.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                    Toast.makeText(context, "Convert File", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                }
                // Reached after both the success path and the IOException path, so the document is
                // released either way.
                document.close();
            }
        });
    }
}
