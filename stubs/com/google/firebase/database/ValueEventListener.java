package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): ValueEventListener.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
