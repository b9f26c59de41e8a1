package b.h.a.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PDF library's bookmark (a renderer, not rebuilt): a bookmark and its children.
 */
public class a_3 {
    public final List<a_3> a = new ArrayList<>();
}
