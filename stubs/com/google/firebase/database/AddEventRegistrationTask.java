package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the task, run on the repo's queue, that adds a listener's registration.
 */
public class AddEventRegistrationTask implements Runnable {
    public final Query query;
    public final EventRegistration registration;

    public AddEventRegistrationTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
