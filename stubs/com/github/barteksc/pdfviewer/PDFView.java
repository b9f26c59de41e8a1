package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the viewer holds the settings it is given and the path it was
 * asked to open, and draws nothing.
 */
public class PDFView extends RelativeLayout {
    public final DragPinchManager dragPinchManager;
    public boolean swipeVertical;
    /** Whether annotations are rendered. */
    public boolean annotationRendering;
    public Object onDrawListener;
    public OnPageChangeListener onPageChangeListener;
    public Object onPageScrollListener;
    public int defaultPage;
    public DefaultScrollHandle scrollHandle;
    public String path;
    public String password;
    public OnLoadCompleteListener onLoadCompleteListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dragPinchManager = new DragPinchManager(context);
    }

    public void setOnDrawListener(Object onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnPageScrollListener(Object onPageScrollListener) {
        this.onPageScrollListener = onPageScrollListener;
    }

    public void setDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
    }

    public void setScrollHandle(DefaultScrollHandle scrollHandle) {
        this.scrollHandle = scrollHandle;
    }

    /** Forgets the open document before another is loaded. */
    public void recycle() {
        this.path = null;
    }

    public void setSwipeVertical(boolean swipeVertical) {
        this.swipeVertical = swipeVertical;
    }

    /** Opens the document at the path. */
    public void load(String path, boolean isAsset, String password, OnLoadCompleteListener onLoadCompleteListener, Object onErrorListener, int[] userPages) {
        this.path = path;
        this.password = password;
        this.onLoadCompleteListener = onLoadCompleteListener;
    }
}
