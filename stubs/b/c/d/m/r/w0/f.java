package b.c.d.m.r.w0;

import b.c.d.m.r.l;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a parsed database URL.
 */
public class f {
    /** The database root URL. */
    public final String a;
    public final l b;

    public f(String repoUrl, l path) {
        this.a = repoUrl;
        this.b = path;
    }
}
