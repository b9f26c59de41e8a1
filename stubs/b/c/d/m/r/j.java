package b.c.d.m.r;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): an event registration.
 */
public abstract class j {
    /** Whether the user added it. */
    public boolean c;
    /** The event manager that owns it, once filed. */
    public t0 b_4;

    /** Whether it was removed. */
    public boolean d;

    public boolean g() {
        return d;
    }

    /** The query it listens to. */
    public abstract b.c.d.m.r.x0.k e();

    /** The same listener on another query. */
    public abstract j a(b.c.d.m.r.x0.k spec);

    public abstract void fireEvent(DataSnapshot snapshot);

    public abstract void fireCancelEvent(DatabaseError error);
}
