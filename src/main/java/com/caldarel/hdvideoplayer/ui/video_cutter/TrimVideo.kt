/*
 * Starts a trim of the activity's realUri into outputFile, limited to mediaRange, using the
 * activity's mediaTransformer. Callbacks go to transformListener. lastRequestId and realUri must
 * be set before the call, because a null value throws and falls into the catch. Any failure shows
 * the txt_smaller message, followed by maxToGap formatted by VideoCutterUtils, on the main thread.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.widget.Toast
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.io.MediaRange
import com.caldarel.hdvideoplayer.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoTrimmerActivity.runTrimVideo(mediaRange: MediaRange, outputFile: File) {

    try {
        withContext(Dispatchers.IO) {
            // setGranularity(100) sets how finely progress is reported to onProgress.
            val options =
                TransformationOptions.Builder().setGranularity(100)
                    .setSourceMediaRange(mediaRange)
                    .build()
            // When mediaTransformer is null the ?. skips the call and no callbacks fire; the null
            // argument passes no target audio format.
            mediaTransformer?.transform(
                lastRequestId!!,
                realUri!!,
                outputFile.path,
                videoFormat,
                null,
                transformListener,
                options
            )
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            Toast.makeText(
                this@runTrimVideo,
                getString(R.string.txt_smaller) + " " + (VideoCutterUtils.getLimitedTimeFormatted(
                    maxToGap
                )),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
