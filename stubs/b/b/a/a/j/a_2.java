package b.b.a.a.j;

import android.content.Context;

/**
 * Stand-in for the PDF viewer library (a renderer, not rebuilt): the default scroll handle.
 */
public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
