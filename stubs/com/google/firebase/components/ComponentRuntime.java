package com.google.firebase.components;

import b.c.d.c_2;
import b.c.d.m.h;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the app's components; the database component is the only one.
 */
public class ComponentRuntime {
    private final h database;

    public ComponentRuntime(c_2 app) {
        this.database = new h(app);
    }

    public <T> T a(Class<T> type) {
        return type.isInstance(database) ? type.cast(database) : null;
    }
}
