package b.b.a.a;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the viewer's gesture handler.
 */
public class d_2 extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector e;
    /** Whether double tap zooms. */
    public boolean g;
    public boolean h;

    public d_2(Context context) {
        this.e = new GestureDetector(context, this);
    }
}
