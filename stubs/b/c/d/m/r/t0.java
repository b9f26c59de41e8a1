package b.c.d.m.r;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the event manager that files registrations.
 */
public class t0 {
    public static final t0 b = new t0();

    public final HashMap<j, List<j>> a = new HashMap<>();
}
