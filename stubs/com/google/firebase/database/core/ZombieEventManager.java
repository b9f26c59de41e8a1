package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the event manager that files registrations.
 */
public class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
