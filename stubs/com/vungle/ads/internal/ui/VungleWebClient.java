/*
 * Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle.ads), which the package registry this
 * build uses does not serve. The app's merged callback dispatcher (callbacks.IndexedRunnable)
 * names this internal class of the SDK. Only the SDK's own code would schedule those entries, and
 * none of it runs here, so the calls do nothing.
 */
package com.vungle.ads.internal.ui;

public final class VungleWebClient {
    private VungleWebClient() {
    }

    public static void a(Object first, Object second) {
    }
}
