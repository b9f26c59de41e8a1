package b.b.a.a.g;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the viewer's FileNotFoundException.
 */
public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
