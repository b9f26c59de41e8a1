package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the database component, one FirebaseDatabase per database URL.
 */
public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String repoUrl) {
        FirebaseDatabase instance = instances.get(repoUrl);
        if (instance == null) {
            instance = new FirebaseDatabase(repoUrl, app);
            instances.put(repoUrl, instance);
        }
        return instance;
    }
}
