package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for the IronSource SDK (not served from Maven Central): an error.
 */
public class IronSourceError {
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
