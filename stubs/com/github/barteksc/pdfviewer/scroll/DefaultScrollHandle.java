package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the default scroll handle.
 */
public class DefaultScrollHandle {
    public final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}
