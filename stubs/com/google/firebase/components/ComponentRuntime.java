package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabaseComponent;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the app's components; the database component is the only one.
 */
public class ComponentRuntime {
    private final FirebaseDatabaseComponent database;

    public ComponentRuntime(FirebaseApp app) {
        this.database = new FirebaseDatabaseComponent(app);
    }

    public <T> T get(Class<T> type) {
        return type.isInstance(database) ? type.cast(database) : null;
    }
}
