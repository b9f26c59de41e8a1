package com.google.firebase.database;

import org.json.JSONObject;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): DataSnapshot over a node's parsed JSON value.
 */
public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The child node; an absent child has no value. */
    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** The node's value, or null when it has none. */
    public Object getValue() {
        return JSONObject.NULL.equals(value) ? null : value;
    }
}
