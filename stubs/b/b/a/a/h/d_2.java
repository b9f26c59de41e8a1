package b.b.a.a.h;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the listener told when the page changes.
 */
public interface d_2 {
}
