package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the repo manager.
 */
public class RepoManager {
    public static Repo createRepo(FirebaseApp app, String repoUrl, FirebaseDatabase database) {
        return new Repo(repoUrl);
    }
}
