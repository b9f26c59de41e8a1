package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): an event registration.
 */
public abstract class EventRegistration {
    /** Whether the user added it. */
    public boolean isUserInitiated;
    /** The event manager that owns it, once filed. */
    public ZombieEventManager eventManager;

    /** Whether it was removed. */
    public boolean zombied;

    public boolean isZombied() {
        return zombied;
    }

    /** The query it listens to. */
    public abstract QuerySpec getQuerySpec();

    /** The same listener on another query. */
    public abstract EventRegistration clone(QuerySpec spec);

    public abstract void fireEvent(DataSnapshot snapshot);

    public abstract void fireCancelEvent(DatabaseError error);
}
