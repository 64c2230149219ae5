/*
 * Extracts video frames at a fixed spacing in milliseconds, caches each one as a PNG named by its
 * time, and publishes a time-to-bitmap map through a StateFlow. generateThumbnails first checks a
 * per-video folder under the app's files directory. If that folder holds files with numeric names,
 * they are loaded and published without opening the video. Otherwise frames are decoded on the IO
 * dispatcher, each is written to disk, and the map is published once the loop ends.
 */
package com.caldarel.hdvideoplayer.ui.player.videoplayerui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.io.use

class ThumbnailGenerator() {

    private val _thumbnailMap = MutableStateFlow<Map<Long, Bitmap>>(emptyMap())
    val thumbnailMap: StateFlow<Map<Long, Bitmap>> = _thumbnailMap

    /**
     * Keys are rebuilt from file names that parse as Long, and other files are skipped. A null
     * listFiles result gives an empty map.
     */
    private fun loadThumbnails(dir: File): Map<Long, Bitmap> {
        val thumbnailMap = mutableMapOf<Long, Bitmap>()
        dir.listFiles()?.forEach { file ->
            val timeMs = file.nameWithoutExtension.toLongOrNull()
            if (timeMs != null) {
                val bitmap = BitmapFactory.decodeFile(file.path)
                thumbnailMap[timeMs] = bitmap
            }
        }
        return thumbnailMap
    }
     /**
      * The "<timeMs>.png" name is what lets loadThumbnails recover the key later. Write failures
      * are only printed.
      */
     fun saveThumbnail(dir: File, timeMs: Long, bitmap: Bitmap) {
        val file = File(dir, "$timeMs.png")
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }





    suspend fun generateThumbnails(uri: Uri,interval:Long ,context: Context) {
        // Because the folder name comes from the Uri hash, the same Uri maps to the same cache
        // folder.
        val videoId = uri.hashCode().toString()
        val thumbnailDir = File(context.filesDir, videoId)

        if (!thumbnailDir.exists() || !thumbnailDir.isDirectory) {
            thumbnailDir.mkdirs()
        }else {
            // Reuse thumbnails cached on disk for this video, if any
            val cachedThumbnails = loadThumbnails(thumbnailDir)
            // An existing but empty folder falls through to regeneration.
            if (cachedThumbnails.isNotEmpty()) {
                _thumbnailMap.value = cachedThumbnails
                return
            }
        }

        val retriever = MediaMetadataRetriever()

        val start = System.currentTimeMillis()

        withContext(Dispatchers.IO) {
            try {


                retriever.setDataSource(context, uri)
                // A missing duration becomes 0, so only the frame at time 0 is tried.
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L

                val thumbnails = mutableMapOf<Long, Bitmap>()
                // Frame times are in milliseconds; getFrameAtTime expects microseconds
                for (timeSec in 0..duration step interval) {

                    // With interval 500 and duration 1200, times 0, 500 and 1000 are requested,
                    // the last one as 1,000,000 µs. CLOSEST_SYNC returns the nearest sync frame,
                    // so the image can differ from the exact time. A non-positive interval makes
                    // step throw, and the catch below handles it.
                    val frame = retriever.getFrameAtTime(timeSec * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    frame?.let {
                        thumbnails[timeSec] = it
                        saveThumbnail(thumbnailDir, timeSec, it)
                    }
                }

                // Collectors see the map only after every frame is done, never a partial one.
                _thumbnailMap.value = thumbnails

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success and on failure, so the retriever is always released.
                retriever.release()

            }
        }

        val end = System.currentTimeMillis()

    }
}
