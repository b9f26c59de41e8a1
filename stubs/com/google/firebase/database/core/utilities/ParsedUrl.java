package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a parsed database URL.
 */
public class ParsedUrl {
    /** The database root URL. */
    public final String repoUrl;
    public final Path path;

    public ParsedUrl(String repoUrl, Path path) {
        this.repoUrl = repoUrl;
        this.path = path;
    }
}
