package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PDF library (a renderer, not rebuilt): a document's bookmarks.
 */
public class PdfDocument {
    /** A bookmark and its children. */
    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }
    }
}
