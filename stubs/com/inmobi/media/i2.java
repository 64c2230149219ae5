/*
 * Stand-in for the InMobi SDK (com.inmobi), which the package registry this build uses does not
 * serve. The app's merged callback dispatcher (callbacks.IndexedRunnable) names this internal
 * class of the SDK. There it is only a cast target, and only the SDK's own code would schedule
 * those entries; none of that code runs here.
 */
package com.inmobi.media;

public final class i2 {
    private i2() {
    }
}
