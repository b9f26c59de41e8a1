package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import b.b.a.a.d_2;
import b.b.a.a.h.c_2;
import b.b.a.a.j.a_2;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the viewer holds the settings it is given and the path it was
 * asked to open, and draws nothing.
 */
public class PDFView extends RelativeLayout {
    public final d_2 i;
    /** The gesture setting handed to the gesture handler. */
    public boolean J;
    /** Whether annotations are rendered. */
    public boolean N;
    public Object onDrawListener;
    public b.b.a.a.h.d_2 onPageChangeListener;
    public Object onErrorListener;
    public int defaultPage;
    public boolean swipeVertical;
    public a_2 scrollHandle;
    public String path;
    public String password;
    public c_2 onLoadCompleteListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.i = new d_2(context);
    }

    public static void a(PDFView view, Object onDrawListener) {
        view.onDrawListener = onDrawListener;
    }

    public static void b(PDFView view, b.b.a.a.h.d_2 onPageChangeListener) {
        view.onPageChangeListener = onPageChangeListener;
    }

    public static void c(PDFView view, Object onErrorListener) {
        view.onErrorListener = onErrorListener;
    }

    public static void d(PDFView view, int defaultPage) {
        view.defaultPage = defaultPage;
    }

    public static void e(PDFView view, a_2 scrollHandle) {
        view.scrollHandle = scrollHandle;
    }

    /** Forgets the open document before another is loaded. */
    public void n() {
        this.path = null;
    }

    public void setSwipeVertical(boolean swipeVertical) {
        this.swipeVertical = swipeVertical;
    }

    /** Opens the document at the path. */
    public void j(String path, boolean fromAsset, String password, c_2 onLoadCompleteListener, Object pageRenderListener, Object renderErrorListener) {
        this.path = path;
        this.password = password;
        this.onLoadCompleteListener = onLoadCompleteListener;
    }
}
