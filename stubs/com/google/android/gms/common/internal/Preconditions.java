package com.google.android.gms.common.internal;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): precondition checks.
 */
public final class Preconditions {
    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
