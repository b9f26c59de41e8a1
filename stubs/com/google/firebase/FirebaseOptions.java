package com.google.firebase;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the app's options.
 */
public class FirebaseOptions {
    /** The database URL, or null. */
    public final String c;
    /** The project id, or null. */
    public final String g_3;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.c = databaseUrl;
        this.g_3 = projectId;
    }
}
