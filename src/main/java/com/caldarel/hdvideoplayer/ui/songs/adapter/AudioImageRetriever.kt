/*
 * Extracts a song's embedded cover art as a Bitmap, working on an IO thread so callers in a
 * coroutine don't block the main thread.
 */
package com.caldarel.hdvideoplayer.ui.songs.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the cover picture embedded in a song file. */
class AudioImageRetriever {

    /**
     * The embedded picture of the song at [uri] (a content:// or file URI, or a plain path), or
     * null when the file has none, can't be read or there is no context.
     */
    suspend fun getImageFromAudio(context: Context?, uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        if (context == null) return@withContext null
        val retriever = MediaMetadataRetriever()
        try {
            if (uri.scheme.isNullOrEmpty()) {
                retriever.setDataSource(uri.toString())
            } else {
                retriever.setDataSource(context, uri)
            }
            // With no embedded picture the method returns null early, and the finally block still
            // releases the retriever.
            val picture = retriever.embeddedPicture ?: return@withContext null
            BitmapFactory.decodeByteArray(picture, 0, picture.size)
        } catch (e: Exception) {
            // Unreadable or unsupported files give null instead of an exception.
            null
        } finally {
            try {
                // release runs on every path to free the retriever. A failure here is only
                // printed, so it cannot replace the result.
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
