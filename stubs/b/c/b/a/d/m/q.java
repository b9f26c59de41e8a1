package b.c.b.a.d.m;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): precondition checks.
 */
public final class q {
    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
