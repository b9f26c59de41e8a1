package b.c.d.m.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): a database path.
 */
public class l {
    /** The root path. */
    public static final l f = new l("");

    private final List<String> segments = new ArrayList<>();

    public l(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** This path followed by the child path. */
    public l m(l child) {
        l path = new l("");
        path.segments.addAll(segments);
        path.segments.addAll(child.segments);
        return path;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
