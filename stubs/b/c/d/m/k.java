package b.c.d.m;

import b.c.d.m.r.j;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the task, run on the repo's queue, that adds a listener's registration.
 */
public class k implements Runnable {
    public final l a;
    public final j b;

    public k(l query, j registration) {
        this.a = query;
        this.b = registration;
    }

    @Override
    public void run() {
        a.a.a(b);
    }
}
