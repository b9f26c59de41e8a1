package b.e.e;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the SDK object. There is no inventory here, so a banner load
 * reports its error to the banner's listener.
 */
public class m0 {
    /** Holds the one instance. */
    public static class c_2 {
        public static final m0 a = new m0();
    }

    /** Loads a banner for the placement. */
    public void p(l0 banner, String placement) {
        if (banner.listener != null) {
            banner.listener.c(new b.e.e.c2.c_2(606, "No ads to show"));
        }
    }
}
