package b.c.d.m.r.w0;

import b.c.d.m.r.l;

import java.net.URI;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): utilities.
 */
public class j {
    /** Splits a database URL into its root and its path. */
    public static f c(String url) {
        URI uri = URI.create(url);
        return new f(uri.getScheme() + "://" + uri.getRawAuthority(), new l(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
