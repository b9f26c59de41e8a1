package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): FirebaseDatabase.
 */
public class FirebaseDatabase {
    /** The database root URL. */
    public final String repoUrl;
    public final FirebaseApp app;
    /** The repo, made on first use. */
    public Repo repo;

    public FirebaseDatabase(String repoUrl, FirebaseApp app) {
        this.repoUrl = repoUrl;
        this.app = app;
    }
}
