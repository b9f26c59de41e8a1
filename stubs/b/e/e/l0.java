package b.e.e;

import android.app.Activity;
import android.widget.FrameLayout;

import b.e.e.e2.a_2;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): the banner layout; it shows nothing.
 */
public class l0 extends FrameLayout {
    public final v size;
    public a_2 listener;

    public l0(Activity activity, v size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}
