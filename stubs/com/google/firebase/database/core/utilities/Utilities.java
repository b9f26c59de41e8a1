package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.net.URI;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): utilities.
 */
public class Utilities {
    /** Splits a database URL into its root and its path. */
    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        return new ParsedUrl(uri.getScheme() + "://" + uri.getRawAuthority(), new Path(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
