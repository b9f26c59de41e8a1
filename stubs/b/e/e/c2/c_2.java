package b.e.e.c2;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): an error.
 */
public class c_2 {
    public final int code;
    public final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
