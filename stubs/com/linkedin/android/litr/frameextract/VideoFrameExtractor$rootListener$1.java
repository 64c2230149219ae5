/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. The app's merged callback dispatcher (callbacks.IndexedRunnable, index 7) names this
 * compiler-generated class of the library. Only the library's own code would schedule that index,
 * and none of it runs here, so the call does nothing.
 */
package com.linkedin.android.litr.frameextract;

public final class VideoFrameExtractor$rootListener$1 {
    private VideoFrameExtractor$rootListener$1() {
    }

    public static void a(Object callback, Object listener) {
    }
}
