package b.e.e;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the ad units.
 */
public enum i0 {
    BANNER
}
