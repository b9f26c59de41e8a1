package b.c.d.m.r;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a value listener's registration.
 */
public class p0 extends j {
    public final n repo;
    public final ValueEventListener listener;
    public final b.c.d.m.r.x0.k spec;

    public p0(n repo, ValueEventListener listener, b.c.d.m.r.x0.k spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public b.c.d.m.r.x0.k e() {
        return spec;
    }

    @Override
    public j a(b.c.d.m.r.x0.k spec) {
        return new p0(repo, listener, spec);
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void fireCancelEvent(DatabaseError error) {
        listener.onCancelled(error);
    }
}
