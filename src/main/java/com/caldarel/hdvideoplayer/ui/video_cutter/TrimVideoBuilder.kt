package com.caldarel.hdvideoplayer.ui.video_cutter

import android.app.Activity
import android.content.Intent

/**
 * Starts the trimmer for a video: TrimVideo.activity(uri).setCompressOption(...)
 * .setDestination(folder).startTrimmer(activity).
 */
object TrimVideo {

    const val TRIM_VIDEO_URI = "trim_video_uri"
    const val TRIM_VIDEO_OPTION = "trim_video_option"

    fun activity(uri: String): ActivityBuilder = ActivityBuilder(uri)

    /** What the trimmer is asked to do, handed to it as one extra. */
    data class TrimVideoOptions(
        var destination: String? = null,
        var hideSeekBar: Boolean = false,
        var trimType: TrimType = TrimType.DEFAULT,
        var compressOption: CompressOption? = null
    ) : java.io.Serializable

    class ActivityBuilder(private val uri: String) {
        private val options = TrimVideoOptions()

        fun setHideSeekBar(hide: Boolean): ActivityBuilder = apply { options.hideSeekBar = hide }

        fun setCompressOption(compressOption: CompressOption): ActivityBuilder =
            apply { options.compressOption = compressOption }

        fun setDestination(destination: String): ActivityBuilder = apply { options.destination = destination }

        fun setTrimType(trimType: TrimType): ActivityBuilder = apply { options.trimType = trimType }

        fun startTrimmer(activity: Activity) {
            activity.startActivity(
                Intent(activity, VideoTrimmerActivity::class.java)
                    .putExtra(TRIM_VIDEO_URI, uri)
                    .putExtra(TRIM_VIDEO_OPTION, options)
            )
        }
    }
}
