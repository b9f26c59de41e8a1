package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics (no such package is served): keeps the context it is given;
 * nothing is sent here.
 */
public final class FirebaseAnalytics {
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }
}
