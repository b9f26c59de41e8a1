package b.c.d.m.r;

import b.c.d.c_2;
import b.c.d.m.g;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the repo manager.
 */
public class w {
    public static n a(c_2 app, String repoUrl, g database) {
        return new n(repoUrl);
    }
}
