package b.c.d.m;

import b.c.d.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the database component, one FirebaseDatabase per database URL.
 */
public class h {
    private final c_2 app;
    private final Map<String, g> instances = new HashMap<>();

    public h(c_2 app) {
        this.app = app;
    }

    public synchronized g a(String repoUrl) {
        g instance = instances.get(repoUrl);
        if (instance == null) {
            instance = new g(repoUrl, app);
            instances.put(repoUrl, instance);
        }
        return instance;
    }
}
