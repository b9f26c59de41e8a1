/*
 * Shows one PDF from MainActivity.pdfFiles. The index arrives as the int extra "position", and the
 * file at that index is checked for existence. The PDFView is then given vertical swiping, double
 * tap, annotation rendering and a scroll handle, and loads the file's absolute path at page index
 * 0. This activity is registered as the page change listener.
 */
package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.DragPinchManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.FileNotFoundException;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;
import java.util.Objects;

import ra.pdfreader.camscanner.documentscanner.R;

public class PdfActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {
    public String fileName;
    public PDFView pdfView;
    public Integer defaultPage = 0;
    public int position = -1;

    public void addOutlineItems(List<PdfDocument.Bookmark> bookmarks, String indent) {
        for (PdfDocument.Bookmark bookmark : bookmarks) {
            if (bookmark.hasChildren()) {
                addOutlineItems(bookmark.getChildren(), indent + "-");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        this.pdfView = (PDFView) findViewById(R.id.pdfView);
        // The default -1 remains when the intent lacks the extra, and get(-1) then throws, so
        // callers must pass a valid index into pdfFiles.
        this.position = getIntent().getIntExtra("position", -1);
        this.fileName = MainActivity.pdfFiles.get(this.position).getName();
        PDFView viewer = this.pdfView;
        File file = MainActivity.pdfFiles.get(this.position);
        Objects.requireNonNull(viewer);
        // A file deleted since the scan is rejected here with the viewer library's
        // FileNotFoundException, which must be unchecked since onCreate declares nothing, and it
        // ends onCreate.
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath() + " does not exist.");
        }
        String path = file.getAbsolutePath();
        Integer page = this.defaultPage;
        DefaultScrollHandle viewHandle = new DefaultScrollHandle(this);
        // Configure the viewer, then load the document from its path
        viewer.recycle();
        viewer.setOnDrawListener(null);
        viewer.setOnPageChangeListener(this);
        viewer.setOnPageScrollListener(null);
        DragPinchManager gestureHandler = viewer.dragPinchManager;
        gestureHandler.swipeEnabled = true;
        // Makes the gesture manager its own double tap listener, so double taps reach it.
        gestureHandler.gestureDetector.setOnDoubleTapListener(gestureHandler);
        viewer.setDefaultPage(page);
        viewer.setSwipeVertical(true);
        viewer.annotationRendering = true;
        viewer.setScrollHandle(viewHandle);
        // Copied after setSwipeVertical(true), so the gesture manager uses the same direction as
        // the view; moving this line higher would copy the earlier value.
        viewer.dragPinchManager.swipeVertical = viewer.swipeVertical;
        viewer.load(path, false, null, this, null, null);
    }
}
