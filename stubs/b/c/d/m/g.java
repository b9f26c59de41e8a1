package b.c.d.m;

import b.c.d.c_2;
import b.c.d.m.r.n;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): FirebaseDatabase.
 */
public class g {
    /** The database root URL. */
    public final String a;
    public final c_2 b;
    /** The repo, made on first use. */
    public n c;

    public g(String repoUrl, c_2 app) {
        this.a = repoUrl;
        this.b = app;
    }
}
