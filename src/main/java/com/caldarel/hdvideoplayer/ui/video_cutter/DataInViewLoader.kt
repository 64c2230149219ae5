/*
 * Starts the trimmer session from the "trim_video_uri" intent extra, setting up the activity's
 * fields, the click handling and the trimming views in a fixed order. The extra is parsed into a
 * Uri that is kept as realUri, while uri is replaced by a Uri built from FileUtils.getPath. If the
 * extra is missing, nothing is set up.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.net.Uri
import android.view.View

class DataInViewLoader(private val activity: VideoTrimmerActivity) {
    suspend operator fun invoke() {
        val uriStr = activity.intent.getStringExtra("trim_video_uri")
        uriStr?.let {
            activity.uri = Uri.parse(it)
            activity.realUri = activity.uri
            // The inner uriStr is the Uri parsed from the extra, not a string, so the duration
            // below is read from that original Uri even after uri is reassigned.
            activity.uri?.let { uriStr ->
                activity.uri = Uri.parse(FileUtils.getPath(activity, uriStr))
                activity.totalDuration = VideoCutterUtils.getDuration(activity,uriStr)
                activity.imagePlayPause?.setOnClickListener {
                    onVideoClickedFromButton(
                        activity,
                        it
                    )
                }

                activity.playerView?.videoSurfaceView?.setOnClickListener {
                    onVideoSurfaceClicked(
                        activity,
                        it
                    )
                }
                // These calls run after uri has been replaced, so buildMediaSource receives the
                // path-based Uri.
                activity.initTrimData()
                activity.buildMediaSource(activity.uri)
                activity.loadThumbnails()
                activity.setUpMovableRangeBox()
            }
        }

    }

    companion object {
        /**
         * Both handlers ignore the view and forward to onVideoClicked, so the button and the video
         * surface act the same.
         */
        private fun onVideoSurfaceClicked(activity: VideoTrimmerActivity, view: View?) {
            activity.onVideoClicked()
        }

        private fun onVideoClickedFromButton(activity: VideoTrimmerActivity, view: View?) {
            activity.onVideoClicked()
        }
    }
}
