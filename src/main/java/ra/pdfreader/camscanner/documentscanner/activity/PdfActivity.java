package ra.pdfreader.camscanner.documentscanner.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import b.b.a.a.h.c_2;
import b.b.a.a.h.d_2;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.util.List;
import java.util.Objects;

import ra.pdfreader.camscanner.documentscanner.R;

public class PdfActivity extends AppCompatActivity implements d_2, c_2 {
    public String fileName;
    public PDFView pdfView;
    public Integer defaultPage = 0;
    public int position = -1;

    public void addOutlineItems(List<b.h.a.a_2.a_3> bookmarks, String indent) {
        for (b.h.a.a_2.a_3 bookmark : bookmarks) {
            if (!bookmark.a.isEmpty()) {
                addOutlineItems(bookmark.a, indent + "-");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        this.pdfView = (PDFView) findViewById(R.id.pdfView);
        // The caller has to pass a valid index into MainActivity.pdfFiles, since no entry exists
        // at the -1 default.
        this.position = getIntent().getIntExtra("position", -1);
        this.fileName = MainActivity.pdfFiles.get(this.position).getName();
        PDFView viewer = this.pdfView;
        File file = MainActivity.pdfFiles.get(this.position);
        Objects.requireNonNull(viewer);
        // A file removed since the scan makes the activity throw here, before the viewer is
        // touched.
        if (!file.exists()) {
            throw new b.b.a.a.g.a_2(file.getAbsolutePath() + " does not exist.");
        }
        String path = file.getAbsolutePath();
        // defaultPage is 0, so the document opens on its first page.
        Integer page = this.defaultPage;
        b.b.a.a.j.a_2 viewHandle = new b.b.a.a.j.a_2(this);
        // Configure the viewer, then load the document from its path
        viewer.n();
        PDFView.a(viewer, null);
        PDFView.b(viewer, this);
        PDFView.c(viewer, null);
        b.b.a.a.d_2 gestureHandler = viewer.i;
        gestureHandler.g = true;
        gestureHandler.e.setOnDoubleTapListener(gestureHandler);
        PDFView.d(viewer, page.intValue());
        viewer.setSwipeVertical(true);
        viewer.N = true;
        PDFView.e(viewer, viewHandle);
        viewer.i.h = viewer.J;
        viewer.j(path, false, null, this, null, null);
    }
}
