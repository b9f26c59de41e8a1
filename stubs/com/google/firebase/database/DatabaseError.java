package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): DatabaseError, here the server's HTTP error status.
 */
public class DatabaseError {
    public final int code;
    public final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
