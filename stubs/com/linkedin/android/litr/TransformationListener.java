/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. Progress and outcome of a transformation, implemented by the app. The stand-in
 * MediaTransformer calls it on the main thread.
 */
package com.linkedin.android.litr;

import com.linkedin.android.litr.analytics.TrackTransformationInfo;

import java.util.List;

public interface TransformationListener {
    void onStarted(String id);

    void onProgress(String id, float progress);

    void onCompleted(String id, List<TrackTransformationInfo> trackTransformationInfos);

    void onCancelled(String id, List<TrackTransformationInfo> trackTransformationInfos);

    void onError(String id, Throwable cause,
            List<TrackTransformationInfo> trackTransformationInfos);
}
