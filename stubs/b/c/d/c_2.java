package b.c.d;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentRuntime;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the Firebase app. Its options come from the system properties
 * firebase.database.url and firebase.project.id, read each time the app is asked for.
 */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public FirebaseOptions c;
    public final ComponentRuntime d = new ComponentRuntime(this);

    public static c_2 b() {
        INSTANCE.c = new FirebaseOptions(System.getProperty("firebase.database.url"), System.getProperty("firebase.project.id"));
        return INSTANCE;
    }

    /** Checks that the app was not deleted; this app never is. */
    public void a() {
    }
}
