package b.c.d.m.r.x0;

import b.c.d.m.r.l;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a query spec: a path and the query's parameters.
 */
public class k {
    public final l a;
    public final String params;

    public k(l path, String params) {
        this.a = path;
        this.params = params;
    }

    /** The plain query at the path. */
    public static k a(l path) {
        return new k(path, "");
    }

    /** Whether this is the plain query. */
    public boolean b() {
        return params.isEmpty();
    }
}
