/*
 * Robolectric tests of the Save & Share screen, opened on a 40 by 30 PNG in the cache folder, with
 * a config that has only a native ad id. Android's PdfDocument writes through native calls that
 * Robolectric does not provide. ShadowPdfDocument answers those calls: pages draw into throwaway
 * bitmaps, and each document written is the same short PDF header and trailer. The tests cover the
 * preview and the native ad, sharing and mailing the image, sending to a social app, converting to
 * PDFs, and the three ways back.
 */
package ra.pdfreader.camscanner.documentscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scanlibrary.LauncherActivity;

import core.data.model.AdModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;
import ra.pdfreader.camscanner.documentscanner.activity.SaveAndShare;
import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SaveAndShareTest.ShadowPdfDocument.class)
public class SaveAndShareTest {
    /** The host's part: Robolectric has no native PDF writer, so this one writes an empty PDF. */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * Returns a fixed handle. The other shadow methods ignore their document argument, so one
         * value serves every document.
         */
        @Implementation
        protected long nativeCreateDocument() {
            // A nonzero handle for each document created.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            // A page needs a live native canvas, so a bitmap the size of the page is made and the
            // pointer in Canvas's hidden field mNativeCanvasWrapper is returned. Whatever is drawn
            // on it is then dropped.
            Canvas page = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            return ReflectionHelpers.<Long>getField(page, "mNativeCanvasWrapper");
        }

        /**
         * Nothing to do, since the page bitmap is simply left behind.
         */
        @Implementation
        protected void nativeFinishPage(long document) {
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            // Writes the same bytes whatever the pages held. The convert test checks only the
            // first four.
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }

        @Implementation
        protected void nativeClose(long document) {
        }
    }

    /**
     * The screen under test, built fresh before each test.
     */
    private SaveAndShare save;

    @Before
    public void openSaveAndShare() throws Exception {
        // Conversion writes into AppFolder.path and sharing uses FileProvider, so both need this
        // test's storage folders.
        DocumentsTest.freshStorage();
        AdModel config = new AdModel();
        // Only the native id is set, so the screen shows a native ad and nothing else from the
        // config.
        config.setAdMobNative("native");
        LauncherActivity.adConfig = config;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        StartTest.writePicture(picture, 40, 30);
        // The screen reads the picture's Uri from the "scannedResult" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveAndShare.class).putExtra("scannedResult", Uri.fromFile(picture));
        save = Robolectric.buildActivity(SaveAndShare.class, intent).setup().get();
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsPictureAndNativeAd() {
        // 40 is the width of the PNG written above, so the bitmap was decoded at full size.
        assertEquals(40, save.scannedBitmap.getWidth());
        // The native ad view is inflated as the first child of fb_banner.
        ViewGroup ad = (ViewGroup) ((ViewGroup) save.findViewById(R.id.fb_banner)).getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.contentad_headline)).getText().toString());
        assertEquals("A plain test ad from the AdMob stand-in.", ((TextView) ad.findViewById(R.id.contentad_body)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.contentad_call_to_action)).getText().toString());
        assertEquals("Test Advertiser", ((TextView) ad.findViewById(R.id.contentad_advertiser)).getText().toString());
        // The ad's texts are bound into the view, while the logo view is left INVISIBLE.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.contentad_logo).getVisibility());
    }

    @Test
    public void shareAndMailSendTheCachedImage() throws Exception {
        save.shareButton.performClick();
        Intent chooser = next();
        assertEquals("Share Image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a content link whose bytes can be read back.
        assertTrue(StartTest.shared(image).length > 0);
        save.emailOption.performClick();
        chooser = next();
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The mail chooser carries the same Uri as the share chooser, so both send one cached
        // image.
        assertEquals(image, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void socialMediaSendsToItsAppOrToasts() {
        save.socialMediaOption.performClick();
        Intent send = next();
        // The send intent is aimed at one app's package and carries a MediaStore content link.
        assertEquals("com.example.facebook", send.getPackage());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().startsWith("content://media/"));
        // With checkActivities on, a start that no activity resolves throws. The second click
        // therefore takes the not-installed path and toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        save.socialMediaOption.performClick();
        assertEquals(" Face Book App not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertWritesOnePdfPerSecond() throws Exception {
        File folder = DocumentsTest.emptyAppFolder();
        save.convertOption.performClick();
        // The first convert shows this toast and writes a file.
        assertEquals("Convert File", ShadowToast.getTextOfLatestToast());
        // File names are built from the time to the second: eight date digits, an underscore and
        // six time digits. Waiting 1.1 s gives the second convert a different name from the first,
        // so two files appear.
        Thread.sleep(1100);
        save.convertOption.performClick();
        String[] names = folder.list();
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertTrue(names[0].matches("\\d{8}_\\d{6}\\.pdf"));
        // The later file starts with the %PDF bytes the shadow writes.
        assertArrayEquals("%PDF".getBytes(), Arrays.copyOf(java.nio.file.Files.readAllBytes(new File(folder, names[1]).toPath()), 4));
    }

    @Test
    public void homeBackIconAndSystemBack() {
        // The home and back icons both open MainActivity.
        save.homeButton.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        save.backButton.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // System back instead opens StartActivity as a new task that clears the old one.
        save.onBackPressed();
        Intent home = next();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
