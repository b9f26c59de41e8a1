package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): an ad request.
 */
public class AdRequest {
    /** The error code for a request that can't be served, such as one with no ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Whether an ad unit id can be served: an empty id fails the load. */
    static boolean canServe(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }
}
