/*
 * Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle.ads), which the package registry this
 * build uses does not serve. The app's merged callback dispatcher (callbacks.IndexedRunnable)
 * names this internal class of the SDK. Only the SDK's own code would schedule those entries, and
 * none of it runs here, so the calls do nothing.
 */
package com.vungle.ads.internal.platform;

public final class AndroidPlatform {
    private AndroidPlatform() {
    }

    public static void a(Object first, Object second) {
    }
}
