package com.google.firebase;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the app's options.
 */
public class FirebaseOptions {
    /** The database URL, or null. */
    public final String databaseUrl;
    /** The project id, or null. */
    public final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
