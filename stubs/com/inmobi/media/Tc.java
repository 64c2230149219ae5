/*
 * Stand-in for the InMobi SDK (com.inmobi), which the package registry this build uses does not
 * serve. The app's merged callback dispatcher (androidx.profileinstaller.c) names this internal
 * class of the SDK. Only the SDK's own code would schedule those entries, and none of it runs
 * here, so the calls do nothing.
 */
package com.inmobi.media;

public final class Tc {
    private Tc() {
    }

    public static void d(android.content.Context context) {
    }

    public static void b(android.content.Context context) {
    }
}
