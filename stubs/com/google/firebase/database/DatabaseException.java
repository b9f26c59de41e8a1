package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): DatabaseException.
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
