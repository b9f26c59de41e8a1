package com.ironsource.mediationsdk;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): banner sizes.
 */
public class ISBannerSize {
    /** The standard banner, 320x50. */
    public static final ISBannerSize d = new ISBannerSize(320, 50);
    /** The smart banner: full width, 50 high. */
    public static final ISBannerSize e = new ISBannerSize(-1, 50);

    public final int width;
    public final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
