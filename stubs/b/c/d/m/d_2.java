package b.c.d.m;

import b.c.d.m.r.n;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): DatabaseReference.
 */
public class d_2 extends l {
    public d_2(n repo, b.c.d.m.r.l path) {
        super(repo, path);
    }
}
