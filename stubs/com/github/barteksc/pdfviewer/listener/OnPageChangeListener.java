package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the listener told when the page changes.
 */
public interface OnPageChangeListener {
}
