package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;

import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a query: a path in a repo.
 */
public class Query {
    public final Repo repo;
    public final Path path;
    /** The query's REST parameters; empty for a plain reference. */
    public final String params = "";

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** Removes the listener's registrations at this path: they leave the event manager and hear nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        ZombieEventManager eventManager = ZombieEventManager.instance;
        synchronized (eventManager.globalEventRegistrations) {
            for (List<EventRegistration> registrations : eventManager.globalEventRegistrations.values()) {
                for (EventRegistration registration : registrations) {
                    if (registration instanceof ValueEventRegistration && ((ValueEventRegistration) registration).listener == listener
                            && registration.getQuerySpec().path.toString().equals(path.toString())) {
                        registration.zombied = true;
                    }
                }
                registrations.removeIf(EventRegistration::isZombied);
            }
            eventManager.globalEventRegistrations.values().removeIf(List::isEmpty);
        }
    }
}
