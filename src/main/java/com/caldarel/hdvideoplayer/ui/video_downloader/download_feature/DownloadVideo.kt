/*
 * Entries compare by id alone, so a renamed entry or a copy read back from disk still matches the
 * object the UI holds.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import java.io.Serializable

/**
 * A video in the download queues: its size in bytes (as text), file type (the extension), link,
 * the name it is saved under, the page and site it came from. [id] tells two entries apart when
 * a name or link repeats.
 */
class DownloadVideo(
    var size: String,
    var type: String,
    var link: String,
    var name: String,
    var page: String,
    var chunked: Boolean,
    var website: String,
    val id: Long = nextId()
) : Serializable {

    /** The file name in the download folder: name and type. */
    val fileName: String get() = "$name.$type"

    override fun equals(other: Any?): Boolean = other is DownloadVideo && other.id == id

    override fun hashCode(): Int = id.hashCode()

    companion object {
        private const val serialVersionUID = 1L
        private var lastId = 0L

        @Synchronized
        private fun nextId(): Long {
            // Ids rise strictly within a process: two entries made in the same millisecond t get t
            // and t + 1. lastId is static and isn't serialized.
            lastId = maxOf(lastId + 1, System.currentTimeMillis())
            return lastId
        }
    }
}
