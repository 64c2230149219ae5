/*
 * Declares a start and stop pair; each implementer decides what tracking means.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

public interface Tracking {
    void startTracking();
    void stopTracking();
}
