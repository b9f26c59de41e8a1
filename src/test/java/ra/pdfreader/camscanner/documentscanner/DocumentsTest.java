/*
 * Robolectric tests of the PDF list screen (MainActivity), its row share, delete and open actions,
 * and the PdfActivity viewer. Before each test the app folder is rebuilt with three empty PDFs and
 * a text file. Read permission is granted and an empty AdModel is installed. freshStorage and
 * emptyAppFolder are also called by SaveAndShareTest and StartTest, so any change to them affects
 * those classes too.
 */
package ra.pdfreader.camscanner.documentscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import b.g.AppFolder;

import com.github.barteksc.pdfviewer.exception.FileNotFoundException;
import com.scanlibrary.LauncherActivity;
import com.shockwave.pdfium.PdfDocument;

import core.data.model.AdModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;
import ra.pdfreader.camscanner.documentscanner.activity.PdfActivity;
import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * The Robolectric application, used to grant permissions and to read started activities and
     * broadcasts.
     */
    private Application app;

    /**
     * Robolectric gives each test new storage folders, while the app folder and the content-link
     * roots are kept in statics from the first test: points both at this test's folders.
     */
    static void freshStorage() throws Exception {
        // sCache is a private static field of FileProvider, looked up by name; getDeclaredField
        // throws NoSuchFieldException if the field is absent. Clearing the map makes the next
        // content link work out its roots from the current storage folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Uses the same expression AppFolder runs once at class load, recomputed against this
        // test's external storage directory.
        AppFolder.path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DocumentScanner";
    }

    /** Empties the app folder, the list that earlier screens filled included. */
    static File emptyAppFolder() {
        File folder = new File(AppFolder.path);
        deleteTree(folder);
        folder.mkdirs();
        // pdfFiles is static, so File entries from an earlier test would otherwise appear in this
        // test's list.
        MainActivity.pdfFiles.clear();
        return folder;
    }

    /**
     * Deletes depth first, because File.delete fails on a folder that still has entries. listFiles
     * returns null for a plain file or a missing path, which ends the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    @Before
    public void makeFiles() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Blank config: every getter returns null, so no screen finds an ad id or a link.
        LauncherActivity.adConfig = new AdModel();
        freshStorage();
        File folder = emptyAppFolder();
        // a.pdf appears twice, in different folders, and notes.txt is not a PDF. The list test
        // expects exactly a.pdf and b.pdf, so the list must keep only .pdf files and show each
        // name once.
        for (File file : new File[]{new File(folder, "a.pdf"), new File(folder, "sub/b.pdf"), new File(folder, "sub/a.pdf"), new File(folder, "notes.txt")}) {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // Granted before any list opens. listWaitsForReadPermission shows that without it the list
        // sets no adapter.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    }

    private MainActivity openList() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Asks the adapter for a row directly, so the test can click row buttons without a laid-out
     * ListView. A null convertView makes the adapter inflate a new row on each call.
     */
    private View row(MainActivity list, int position) {
        return list.adapter.getView(position, null, list.listView);
    }

    @Test
    public void listsEachPdfNameOnceWithoutBanner() {
        MainActivity list = openList();
        List<String> names = new ArrayList<>();
        for (File file : list.adapter.files) {
            names.add(file.getName());
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("a.pdf", "b.pdf"), names);
        // With a config that has no banner id, the banner container stays empty.
        assertEquals(0, ((FrameLayout) list.findViewById(R.id.bannerContainer)).getChildCount());
        list.backButton.performClick();
        // The back button starts StartActivity, so the test checks the next started activity, not
        // whether the list finished.
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listWaitsForReadPermission() {
        shadowOf(app).denyPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Denied permission plus the rationale flag: the screen must toast the reason and request
        // the permission again, leaving the list without an adapter.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE", true);
        MainActivity list = openList();
        assertNull(list.listView.getAdapter());
        assertEquals("Storage permission is needed to list PDF files", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, shadowOf(list).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void rowShareOffersItsFile() throws Exception {
        MainActivity list = openList();
        // Position 1 is whichever file the adapter holds second. The check compares against that
        // same entry, so it does not depend on the sort order.
        row(list, 1).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals("Share Pdf Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath().endsWith("/" + list.adapter.files.get(1).getName()));
        // The created files are empty, so the shared content link must open and yield zero bytes.
        assertEquals(0, StartTest.shared(shared).length);
    }

    @Test
    public void rowDeleteAsksThenRemovesFileAndRow() {
        MainActivity list = openList();
        File shown = list.adapter.files.get(0);
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the first delete closes the dialog and leaves the file on disk.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shown.exists());
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertFalse(shown.exists());
        // Confirming removes the file and its row, leaving one row. The first broadcast carries
        // the deleted file's Uri, and no toast appears while rows remain.
        assertEquals(1, list.adapter.getCount());
        assertEquals(Uri.fromFile(shown), shadowOf(app).getBroadcastIntents().get(0).getData());
        assertNull(ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Deleting the last row shows this toast instead.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowClickOpensThatFileInViewer() {
        MainActivity list = openList();
        // A row click starts the viewer for a result with request code 99, which the list later
        // handles.
        list.listView.performItemClick(row(list, 1), 1, 1);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(99, started.requestCode);
        Intent open = started.intent;
        PdfActivity viewer = Robolectric.buildActivity(PdfActivity.class, open).setup().get();
        // The viewer takes the absolute path from the intent and opens the first page, index 0.
        assertEquals(list.adapter.files.get(1).getAbsolutePath(), viewer.pdfView.path);
        assertEquals(0, viewer.pdfView.defaultPage);
        list.adapter.files.get(1).delete();
        // Once the file is gone, setting up the viewer with the same intent throws the PDF
        // library's FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> Robolectric.buildActivity(PdfActivity.class, open).setup());
        // RESULT_OK for request 99 makes the list pass RESULT_OK on to its caller and finish.
        list.onActivityResult(99, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    @Test
    public void outlineWalkReachesNestedBookmarks() {
        // A bookmark tree two levels deep. The test passes if addOutlineItems walks it without
        // throwing, on an activity that was created but never set up.
        PdfDocument.Bookmark root = new PdfDocument.Bookmark();
        PdfDocument.Bookmark child = new PdfDocument.Bookmark();
        child.getChildren().add(new PdfDocument.Bookmark());
        root.getChildren().add(child);
        Robolectric.buildActivity(PdfActivity.class).get().addOutlineItems(Collections.singletonList(root), "");
    }
}
