/*
 * Passes snapshots and errors straight to the listener; unlike Firebase's own class, this stub
 * doesn't override equals, so clones compare unequal.
 */
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a value listener's registration.
 */
public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, listener, spec);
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
