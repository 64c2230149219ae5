/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package registry
 * this build uses does not serve. Paid-event listener; never called, since no ad is ever served.
 */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
