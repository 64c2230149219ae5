/*
 * Maps a sort code to a sorted copy of a video list by first turning the text fields into
 * comparable numbers: the date into that day's epoch millis, the duration into milliseconds and
 * the size into bytes. Unreadable values become 0, so they gather at the small or old end.
 * Kotlin's sorts are stable, so ties keep their input order.
 */
package com.caldarel.hdvideoplayer.ui.videos

import com.caldarel.hdvideoplayer.ui.videos.model.Video
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The video sort orders (SORT_TYPE, saved by the videos sorting dialog):
 * 0 title A-Z, 1 title Z-A, 2 newest first, 3 oldest first, 4 largest first, 5 smallest first,
 * 6 longest first, 7 shortest first. Any other value keeps the list's order.
 *
 * Dates are the day the video was added (dd/MM/yyyy), so videos of one day are ordered by their
 * MediaStore id (higher is newer).
 */
object VideoSorting {

    fun sortVideos(sortType: Int, list: List<Video>): ArrayList<Video> = ArrayList(
        when (sortType) {
            // Lowercasing makes the order case-insensitive; a null title sorts as empty, so it
            // comes first in A-Z.
            0 -> list.sortedBy { it.title.orEmpty().lowercase() }
            1 -> list.sortedByDescending { it.title.orEmpty().lowercase() }
            2 -> list.sortedWith(compareByDescending<Video> { dayOf(it) }.thenByDescending { it.id })
            3 -> list.sortedWith(compareBy<Video> { dayOf(it) }.thenBy { it.id })
            4 -> list.sortedByDescending { bytesOf(it.size) }
            5 -> list.sortedBy { bytesOf(it.size) }
            6 -> list.sortedByDescending { millisOf(it.duration) }
            7 -> list.sortedBy { millisOf(it.duration) }
            else -> list
        }
    )

    private fun dayOf(video: Video): Long = try {
        // A new formatter is made on each call, and any parse failure gives 0, the epoch.
        SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(video.date)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    /** "01:05" or "1:02:05" in milliseconds; 0 when unreadable. */
    fun millisOf(duration: String): Long {
        var seconds = 0L
        for (part in duration.trim().split(":")) {
            // Each part multiplies the running total by 60: "1:02:05" gives (1*60+2)*60+5 = 3725
            // s, or 3725000 ms. Any part that is not a number makes the result 0.
            seconds = seconds * 60L + (part.trim().toLongOrNull() ?: return 0L)
        }
        return seconds * 1000L
    }

    /** "512 B", "12.30 KB", "4.56 MB", "1.23 GB" in bytes; 0 when unreadable. */
    fun bytesOf(size: String): Double {
        val match = Regex("^\\s*([0-9]+(?:[.,][0-9]+)?)\\s*([KMGT]?B)?\\s*$", RegexOption.IGNORE_CASE)
            .find(size) ?: return 0.0
        val value = match.groupValues[1].replace(',', '.').toDoubleOrNull() ?: return 0.0
        // Units are binary: "4.56 MB" is 4.56 * 1048576, about 4781507 bytes. A comma decimal such
        // as "1,5 KB" reads as 1.5 KB, and no unit counts as bytes.
        return value * when (match.groupValues[2].uppercase(Locale.US)) {
            "KB" -> 1024.0
            "MB" -> 1024.0 * 1024
            "GB" -> 1024.0 * 1024 * 1024
            "TB" -> 1024.0 * 1024 * 1024 * 1024
            else -> 1.0
        }
    }
}
