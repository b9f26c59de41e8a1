package b.e.e;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): banner sizes.
 */
public class v {
    /** The standard banner, 320x50. */
    public static final v d = new v(320, 50);
    /** The smart banner: full width, 50 high. */
    public static final v e = new v(-1, 50);

    public final int width;
    public final int height;

    public v(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
