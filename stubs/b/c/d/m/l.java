package b.c.d.m;

import b.c.d.m.r.n;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a query: a path in a repo.
 */
public class l {
    public final n a;
    public final b.c.d.m.r.l b_4;
    /** The query's REST parameters; empty for a plain reference. */
    public final String c = "";

    public l(n repo, b.c.d.m.r.l path) {
        this.a = repo;
        this.b_4 = path;
    }
}
