/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. The error every load in this stand-in ends with (code 3, no
 * fill).
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Unlike the SDK's LoadAdError, it carries no response info.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
