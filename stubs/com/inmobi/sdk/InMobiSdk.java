/*
 * Stand-in for the InMobi SDK (com.inmobi), which the package registry this build uses does not
 * serve. The app's merged callback dispatcher (callbacks.IndexedRunnable) names this internal
 * class of the SDK. Only the SDK's own code would schedule those entries, and none of it runs
 * here, so the calls do nothing.
 */
package com.inmobi.sdk;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static void c(Object first, Object second) {
    }
}
