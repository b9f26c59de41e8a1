package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.regex.Pattern;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): path validation.
 */
public class Validation {
    private static final Pattern INVALID = Pattern.compile("[\\[\\]#$.]");

    /** Validates a path string. */
    public static void validatePathString(String path) {
        if (INVALID.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Validates a path string below the root, where the .info node is allowed. */
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}
