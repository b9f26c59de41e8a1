package b.c.b.b;

import android.app.Activity;

import b.e.e.i0;
import b.e.e.l0;
import b.e.e.v;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): its entry points.
 */
public class a_2 {
    public static String appKey;

    /** Initialises the SDK with the app key for the ad units; only the key is kept. */
    public static void q0(Activity activity, String appKey, i0... adUnits) {
        a_2.appKey = appKey;
    }

    /** Makes a banner layout of the size. */
    public static l0 u(Activity activity, v size) {
        return new l0(activity, size);
    }
}
