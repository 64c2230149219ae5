/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. The frame-extraction listener type, named only by the app's merged callback
 * dispatcher (callbacks.IndexedRunnable); the app extracts no frames through LiTr, so it has no
 * methods here.
 */
package com.linkedin.android.litr.frameextract;

public interface FrameExtractListener {
}
