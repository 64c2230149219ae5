/*
 * Stand-in for the TikTok Business SDK (com.tiktok), which the package registry this build uses
 * does not serve. The app's merged callback dispatcher (callbacks.IndexedRunnable) names this
 * internal class of the SDK. Only the SDK's own code would schedule those entries, and none of it
 * runs here, so the calls do nothing.
 */
package com.tiktok.appevents;

public final class TTAppEventLogger {
    private TTAppEventLogger() {
    }

    public static void a(Object first, Object second) {
    }

    public static void h(Object first, Object second) {
    }

    public static void j(Object first, Object second) {
    }

    /** Only a type here. */
    public static final class FlushReason {
        private FlushReason() {
        }
    }
}
