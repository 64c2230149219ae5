/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. The value of a paid event; the stand-in never creates one.
 */
package com.google.android.gms.ads;

/**
 * Has no precision type, unlike the SDK's AdValue, which reports one with getPrecisionType().
 */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
