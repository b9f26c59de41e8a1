package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the listener told when a document has loaded.
 */
public interface OnLoadCompleteListener {
}
