package b.c.d.m.r.w0;

import b.c.d.m.c_2;

import java.util.regex.Pattern;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): path validation.
 */
public class k {
    private static final Pattern INVALID = Pattern.compile("[\\[\\]#$.]");

    /** Validates a path string. */
    public static void a(String path) {
        if (INVALID.matcher(path).find()) {
            throw new c_2("Invalid Firebase Database path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Validates a path string below the root, where the .info node is allowed. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
