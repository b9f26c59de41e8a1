package b.c.d.m;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): DatabaseException.
 */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
