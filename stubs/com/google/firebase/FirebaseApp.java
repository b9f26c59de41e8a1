package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the Firebase app. Its options come from the system properties
 * firebase.database.url and firebase.project.id, read each time the app is asked for.
 */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public FirebaseOptions options;
    public final ComponentRuntime componentRuntime = new ComponentRuntime(this);

    public static FirebaseApp getInstance() {
        INSTANCE.options = new FirebaseOptions(System.getProperty("firebase.database.url"), System.getProperty("firebase.project.id"));
        return INSTANCE;
    }

    /** Checks that the app was not deleted; this app never is. */
    public void checkNotDeleted() {
    }
}
