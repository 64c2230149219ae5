/*
 * Helpers for a video-trimming screen: they start the trimmer, read duration and frame size from
 * video metadata, build provider and MediaStore URIs, format seconds as text, and delete, rename
 * or save video files. The helpers hold no shared state, and each call stands alone. Saving copies
 * a source file into shared storage, through MediaStore on Android 10 (Q) and later or a plain
 * file under external storage before that, and returns the resulting absolute path.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Window
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.caldarel.hdvideoplayer.R

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoCutterUtils {

    fun openTrimActivity(
        data: String,
        activity: FragmentActivity
    ) {
        // Configures the trimmer through a chained builder and writes trimmed output to a fixed
        // DCIM folder; `startTrimmer` must come last because it launches from the given activity.
        TrimVideo.activity(data)
            .setHideSeekBar(true)
            .setCompressOption(CompressOption(3))
            .setDestination("/storage/emulated/0/DCIM/ZMP_Trimmed_Videos")
            .startTrimmer(activity)
    }




    suspend fun getDuration(context: Context, videoPath: Uri): Long {
        // Metadata is read on the IO dispatcher, so callers must be in a coroutine; any failure is
        // logged and yields 0.
        return withContext(Dispatchers.IO) {
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, videoPath)
                // A missing or non-numeric duration falls back to 0 rather than throwing.
                val durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
                val duration = durationString.toLongOrNull() ?: 0L
                retriever.release()
                // The duration is reported in milliseconds and converted to whole seconds,
                // truncating: 125400 ms becomes 125.
                duration/1000
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }
    }

    fun getVideoWidthHeight(
        context: Activity,
        videoPath: Uri
    ): IntArray? {
        // Returns `[width, height]`, with 0 for either missing value, or null if the retriever
        // throws, so callers must handle null.
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, videoPath)

            // Retrieve width
            val widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0"
            val width = widthString.toIntOrNull() ?: 0

            // Retrieve height
            val heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0"
            val height = heightString.toIntOrNull() ?: 0

            retriever.release()
            intArrayOf(width, height)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getUriFromPath(context: Context, path: String): Uri {
        // The authority must match a FileProvider declared for the app, and `getUriForFile` throws
        // if the path lies outside that provider's configured directories.
        val authority = "${context.packageName}.provider"
        return FileProvider.getUriForFile(context, authority, File(path))
    }




    /**
     * Maps trim modes to integer codes: FIXED_DURATION is 1, MIN_DURATION is 2, MIN_MAX_DURATION
     * is 3, and any other value is 0.
     */
    fun getTrimType(trimType: TrimType): Int {
        return when (trimType) {
            TrimType.MIN_DURATION -> 2
            TrimType.FIXED_DURATION -> 1
            TrimType.MIN_MAX_DURATION -> 3
            else -> 0
        }
    }


    /**
     * Builds a dialog with a transparent background that cannot be cancelled by back or an outside
     * tap; the caller must show and dismiss it.
     */
    fun getDialogue(context: Context,layout: Int): Dialog {
        val builder = Dialog(context)
        builder.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        builder.setCancelable(false)
        // The no-title feature has to be requested before `setContentView`, since Android rejects
        // feature requests once content is added.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(layout)
        return builder
    }




    fun getFileExtension(context: Context, uri: Uri): String {
        try {
            // Content URIs are resolved through their MIME type, and any other URI through the
            // extension in its path; `uri.path` being null throws and lands in the catch.
            val fileExtension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mimeType = context.contentResolver.getType(uri)
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            } else {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
            }
            // An empty extension is treated like a missing one, so either case reaches the
            // fallback below.
            val finalValue = fileExtension?.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
            }
            return finalValue ?: ".mp4"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the lookup throws.
        return "mp4"
    }

    /**
     * Builds a wordy duration, dropping zero parts after the leading one: 3725 gives "1 Hrs 2 Mins
     * 5 Secs", 3600 gives "1 Hrs", 0 gives "0 Secs".
     */
    fun getLimitedTimeFormatted(secs: Long): String {
        val hours = secs / (60 * 60)
        val remainingSecsAfterHours = secs - (hours * (60 * 60))
        val minutes = remainingSecsAfterHours / 60
        val remainingSecsAfterMinutes = remainingSecsAfterHours - (minutes * 60)
        val seconds = remainingSecsAfterMinutes
        val time = if (hours != (0).toLong())
            "$hours Hrs" + (if (minutes != (0).toLong()) " $minutes Mins" else "") + (if (seconds != (0).toLong()) " $seconds Secs" else "")
        else if (minutes != (0).toLong())
            "$minutes Mins" + if (seconds != (0).toLong()) " $seconds Secs" else ""
        else
            "$seconds Secs"
        LogMessage.v(time)
        return time
    }

     /**
      * Produces a clock string: 65 gives "01:05", 3725 gives "01:02:05", and 36000 gives
      * "10:00:00".
      */
     fun formatSeconds(timeInSeconds: Long): String {
        val hours = timeInSeconds / 3600
        val secondsLeft = timeInSeconds - hours * 3600
        val minutes = secondsLeft / 60
        val seconds = secondsLeft - minutes * 60

        var formattedTime = ""
        // Hours are shown only when present, padded to two digits
        if (hours != (0).toLong()) {
            if (hours < 10)
                formattedTime += "0"
            formattedTime += "$hours:"
        }

        formattedTime += String.format("%02d:%02d", minutes, seconds)
        return formattedTime
    }



    /**
     * Resolves `<external storage>/<app_name>/<folderName>` and creates any missing directories;
     * used only on the pre-Q save path.
     */
    private fun getFolder(folderName: String,context: Context): File {
        val folder = File(
            Environment.getExternalStorageDirectory().toString() +
                    File.separator + context.resources.getString(R.string.app_name) + File.separator + folderName
        )
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    fun deleteVideoFile(context: Context, videoUri: Uri?): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        // Returns true when at least one row was removed; a null URI throws a NullPointerException
        // before the resolver is called.
        val rowsDeleted = contentResolver.delete(videoUri!!, null, null)
        return rowsDeleted > 0
    }

    fun renameFile(context: Context, mediaUri: Uri?, newDisplayName: String?): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newDisplayName)
        // Only the display name column is updated; success means at least one row changed.
        val rowsUpdated = contentResolver.update(mediaUri!!, values, null, null)
        return rowsUpdated > 0
    }

    /**
     * The output name is the current epoch milliseconds plus ".mp4", so two saves in the same
     * millisecond share a name.
     */
    fun saveVideoToStorage(context: Context, videoPath: String, folderName: String): String? {
        val fileName = "${System.currentTimeMillis()}.mp4"
        var outputStream: OutputStream? = null
        var contentValues: ContentValues? = null
        var uri: Uri? = null
        var filepath: String? = null
        val mimeType = "video/*"
        try {
            // On Q and later the file goes through MediaStore, which places it by relative path
            // instead of a direct file write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                val relativePath = "${Environment.DIRECTORY_PICTURES}${File.separator}${context.resources.getString(R.string.app_name)}${File.separator}$folderName"
                val resolver = context.contentResolver ?: return null
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                contentValues = values
                // If the insert returns null, no stream opens, nothing is copied, and a path is
                // still computed below.
                val newUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                uri = newUri
                outputStream = if (newUri != null) {
                    resolver.openOutputStream(newUri)
                } else {
                    null
                }
                // `use` closes both streams even if the copy fails.
                outputStream?.use { out -> File(videoPath).inputStream().use { it.copyTo(out) } }
                val storagepath = Environment.getExternalStorageDirectory().absoluteFile
                // The returned path is rebuilt from external storage plus the relative path, not
                // read back from MediaStore.
                val file = File(storagepath, relativePath + File.separator + fileName)
                filepath = file.absolutePath
            } else {
                val folder = getFolder(folderName, context)

                val file = File(folder, fileName)
                outputStream = FileOutputStream(file)
                // Before Q the bytes are written directly into the folder from `getFolder`.
                outputStream.use { out -> File(videoPath).inputStream().use { it.copyTo(out) } }
                uri = Uri.fromFile(file)
                filepath = file.absolutePath
                try {
                    // Scanning registers the new file with the media index; scan failures are
                    // ignored and do not affect the returned path.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(file.absolutePath),
                        null,
                        null
                    )
                } catch (_: Exception) {
                }
            }
        } catch (e: Exception) {
            // On failure, whatever path was assigned so far is returned, which is null if the
            // error came before the path was set.
            return filepath
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (uri != null) {
                    val resolver = context.contentResolver
                    contentValues?.let {
                        // Re-applies the same values to the inserted row, and any error here is
                        // ignored while the computed path is still returned.
                        resolver.update(
                            uri,
                            it,
                            null,
                            null
                        )
                    }
                }
                filepath
            } catch (e: Exception) {
                filepath
            }
        } else {
            filepath
        }
    }
    fun convertFilePathToUri(context: Context, filePath: String): Uri? {
        val contentResolver: ContentResolver = context.contentResolver
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // Check if a content URI already exists for the given file path
        val projection = arrayOf(MediaStore.Video.Media._ID)
        // Looks up an existing row whose DATA column equals the given path exactly.
        val selection = MediaStore.Video.Media.DATA + "=?"
        val selectionArgs = arrayOf(filePath)
        val cursor: Cursor? = contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val idColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
            val videoId = cursor.getInt(idColumnIndex)
            cursor.close()
            // Builds the content URI from the row's `_ID`, for example `.../video/media/42`.
            return ContentUris.withAppendedId(uri, videoId.toLong())
        }

        // If a content URI doesn't exist, insert the file path into MediaStore and return the resulting content URI
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DATA, filePath)
        // With no match, inserts a row holding only the path and returns its new URI, or null if
        // the insert fails.
        return contentResolver.insert(uri, values)
    }


}
