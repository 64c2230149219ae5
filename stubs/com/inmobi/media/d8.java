/*
 * Stand-in for the InMobi SDK (com.inmobi), which the package registry this build uses does not
 * serve. The app's merged callback dispatcher (unnamed.ViewClickDispatcher) names this internal
 * class of the SDK. Only the SDK's own code would schedule those entries, and none of it runs
 * here, so the calls do nothing.
 */
package com.inmobi.media;

public final class d8 {
    private d8() {
    }

    public static void a(Object target, Object argument, android.view.View view) {
    }
}
