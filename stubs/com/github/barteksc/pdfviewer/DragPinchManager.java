package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the viewer's gesture handler.
 */
public class DragPinchManager extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector gestureDetector;
    /** Whether swiping changes pages. */
    public boolean swipeEnabled;
    public boolean swipeVertical;

    public DragPinchManager(Context context) {
        this.gestureDetector = new GestureDetector(context, this);
    }
}
