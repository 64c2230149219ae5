/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. Per-track statistics of a transformation; the stand-in reports none (it passes an
 * empty list).
 */
package com.linkedin.android.litr.analytics;

/**
 * Holds no statistics, unlike LiTr's class.
 */
public final class TrackTransformationInfo {
    private TrackTransformationInfo() {
    }
}
