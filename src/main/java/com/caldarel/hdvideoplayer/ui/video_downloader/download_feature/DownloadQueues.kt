/*
 * Stores the download queue and the completed list as one serialized object in the app's files.
 * Callers load a fresh copy, change it and save it. save writes a temporary file and renames it
 * over the record, and a shared lock allows one load or save at a time in this process. Names are
 * made unique per file type when queued, and each file lives in a Downloads subfolder under its
 * entry's name.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The downloads waiting or in progress (first is the one downloading) and the completed ones,
 * kept in the app's files as one record. Load, change and save: the latest save wins.
 */
class DownloadQueues : Serializable {
    private val downloads: MutableList<DownloadVideo> = ArrayList()
    private val completed: MutableList<DownloadVideo> = ArrayList()

    /** The waiting downloads, in order; reordering this list reorders the queue. */
    fun getList(): MutableList<DownloadVideo> = downloads

    fun getCompleted(): MutableList<DownloadVideo> = completed

    fun getTopVideo(): DownloadVideo? = downloads.firstOrNull()

    /** Queues a video at the end; a name already queued or downloaded gets a number added. */
    fun add(size: String, type: String, link: String, name: String, page: String, chunked: Boolean, website: String) {
        downloads.add(DownloadVideo(size, type, link, uniqueName(name, type), page, chunked, website))
    }

    /**
     * Uses or rather than || so that both lists are always searched. Matching is by DownloadVideo
     * id.
     */
    fun remove(video: DownloadVideo): Boolean = downloads.remove(video) or completed.remove(video)

    /** Moves a finished download from the queue to the completed list, if it is still queued. */
    fun moveToCompleted(video: DownloadVideo) {
        if (downloads.remove(video)) {
            // Removing first keeps a single copy, and index 0 keeps the completed list newest
            // first.
            completed.remove(video)
            completed.add(0, video)
        }
    }

    /** Puts the queue in the order of [order]; entries not in it keep their place at the end. */
    fun reorder(order: List<DownloadVideo>) {
        // Unlisted entries sort as Int.MAX_VALUE and sortBy is stable, so queue [A, B, C] with
        // order [B, A] becomes [B, A, C].
        downloads.sortBy { video -> order.indexOf(video).let { if (it < 0) Int.MAX_VALUE else it } }
    }

    fun save(context: Context) {
        synchronized(LOCK) {
            val file = storeFile(context)
            val temp = File(file.path + ".tmp")
            ObjectOutputStream(FileOutputStream(temp)).use { it.writeObject(this) }
            // A failed write leaves the old record in place, since only a complete temp file
            // replaces it.
            temp.renameTo(file)
        }
    }

    private fun uniqueName(name: String, type: String): String {
        // Only names of the same type clash, because the file is name.type. With "clip" and "clip
        // (1)" taken as mp4, a new "clip" becomes "clip (2)", while a webm "clip" keeps its name.
        val taken = (downloads + completed).filter { it.type == type }.map { it.name }.toSet()
        if (name !in taken) return name
        var n = 1
        while ("$name ($n)" in taken) n++
        return "$name ($n)"
    }

    companion object {
        private const val serialVersionUID = 1L
        private const val STORE = "downloads.dat"
        private val LOCK = Any()

        /** The saved queues, or empty ones when none were saved or the record can't be read. */
        @JvmStatic
        fun load(context: Context): DownloadQueues = synchronized(LOCK) {
            val file = storeFile(context)
            if (!file.exists()) return DownloadQueues()
            try {
                // An unreadable record, such as one from a changed class, yields empty queues that
                // the next save overwrites.
                ObjectInputStream(FileInputStream(file)).use { it.readObject() as DownloadQueues }
            } catch (e: Exception) {
                e.printStackTrace()
                DownloadQueues()
            }
        }

        private fun storeFile(context: Context): File = File(context.applicationContext.filesDir, STORE)

        /** The folder downloads are saved in (the one VideoDownloadWorker uses). */
        @JvmStatic
        fun downloadFolder(): File {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ZMPlayer Download"
            )
            if (!folder.exists()) folder.mkdirs()
            return folder
        }

        @JvmStatic
        fun fileOf(video: DownloadVideo): File = File(downloadFolder(), video.fileName)
    }
}
