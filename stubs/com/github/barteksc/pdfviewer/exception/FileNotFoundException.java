package com.github.barteksc.pdfviewer.exception;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the viewer's FileNotFoundException.
 */
public class FileNotFoundException extends RuntimeException {
    public FileNotFoundException(String message) {
        super(message);
    }
}
