package b.c.d.m;

import b.c.d.m.r.j;
import b.c.d.m.r.n;
import b.c.d.m.r.p0;
import b.c.d.m.r.t0;

import com.google.firebase.database.ValueEventListener;

import java.util.List;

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

    /** Removes the listener's registrations at this path: they leave the event manager and hear nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (t0.b.a) {
            for (List<j> registrations : t0.b.a.values()) {
                for (j registration : registrations) {
                    if (registration instanceof p0 && ((p0) registration).listener == listener
                            && registration.e().a.toString().equals(b_4.toString())) {
                        registration.d = true;
                    }
                }
                registrations.removeIf(j::g);
            }
            t0.b.a.values().removeIf(List::isEmpty);
        }
    }
}
