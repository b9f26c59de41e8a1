package b.e.e.e2;

import b.e.e.c2.c_2;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the banner listener.
 */
public interface a_2 {
    /** The banner failed to load. */
    void c(c_2 error);

    void i();

    void j();
}
