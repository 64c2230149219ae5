/*
 * Reads video metadata with MediaMetadataRetriever (duration and displayed resolution), plus a
 * size formatter that delegates to MediaStoreReader. Each reader creates its own retriever, turns
 * any failure into null and releases the retriever in finally, which also runs on early returns.
 */
package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import java.io.File
import java.util.Locale

private const val TAG = "VideoFileUtils"

/** A size in bytes as the lists show sizes, e.g. "4.56 MB". */
fun formatVideoSize(sizeInBytes: Int): String = MediaStoreReader.formatSize(sizeInBytes.toLong())

/** Duration in milliseconds of the video at uri, or null when it cannot be read. */
fun getVideoDuration(context: Context, uri: Uri): Long? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, uri)
        // The value is text in milliseconds; text that is not a number gives null, like a failed
        // read.
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
    } catch (e: Exception) {
        Log.e(TAG, "getVideoDuration: $e")
        null
    } finally {
        // release can throw too, and catching it here keeps the method's result from being
        // replaced by that exception.
        try {
            retriever.release()
        } catch (e: Exception) {
            Log.e(TAG, "release: $e")
        }
    }
}

/**
 * "width x height" of the video file at path (or content uri string), as displayed, i.e. with
 * the rotation applied; null when it cannot be read.
 */
fun getVideoResolution(context: Context, path: String): String? {
    val retriever = MediaMetadataRetriever()
    return try {
        val file = File(path)
        // A path that names an existing file is read directly; anything else is parsed as a uri
        // string, such as a content uri.
        if (file.exists()) {
            retriever.setDataSource(file.absolutePath)
        } else {
            retriever.setDataSource(context, Uri.parse(path))
        }
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ?.toIntOrNull() ?: return null
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toIntOrNull() ?: return null
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            ?.toIntOrNull() ?: 0
        // A rotation of 90 or 270 swaps the sides: a 1920x1080 stream rotated 90 shows as "1080 x
        // 1920", while 0 or 180 keeps "1920 x 1080". A missing rotation counts as 0.
        if (rotation % 180 != 0) {
            String.format(Locale.US, "%d x %d", height, width)
        } else {
            String.format(Locale.US, "%d x %d", width, height)
        }
    } catch (e: Exception) {
        Log.e(TAG, "getVideoResolution: $e")
        null
    } finally {
        try {
            retriever.release()
        } catch (e: Exception) {
            Log.e(TAG, "release: $e")
        }
    }
}
