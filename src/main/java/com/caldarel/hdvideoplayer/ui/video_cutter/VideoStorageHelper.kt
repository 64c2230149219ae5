/*
 * Copies videos into the app's external Movies folder, which a .nomedia marker hides from media
 * scanners, lists that folder's contents, and moves files from a path into public DCIM subfolders,
 * then asks the media scanner to index them. Both the copy and the listing call
 * createFolderWithNoMedia first, to get the folder path and make sure the marker exists. All file
 * work runs on Dispatchers.IO. Each function catches exceptions and reports failure as a false
 * callback, a null Uri or an empty list.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoStorageHelper {

    /**
     * The copy keeps the source Uri's last path segment as its file name. The callback runs on the
     * IO dispatcher, not on the caller's thread. It gets true once the block finishes, and false
     * if anything in it throws.
     */
    suspend fun copyVideoToNoMediaFolder(
        context: Context,
        sourceUri: Uri,
        function: (success: Boolean) -> Unit
    ) {
        try {
            withContext(Dispatchers.IO) {
                val contentResolver = context.contentResolver
                val noMediaFolder = createFolderWithNoMedia(
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath ?: ""
                )
                // A Uri with no last segment gives a null child name, and File then throws a
                // NullPointerException. The catch below turns that into false.
                val destinationFile = File(noMediaFolder, sourceUri.lastPathSegment)
                // Comparing canonical paths rejects segments such as "../x.mp4", which would
                // resolve to a file outside the hidden folder.
                if (!isInsideFolder(File(noMediaFolder ?: ""), destinationFile)) {
                    throw IOException("Destination outside of folder")
                }
                contentResolver.openOutputStream(Uri.fromFile(destinationFile))?.use { outputStream ->
                    contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                function.invoke(true)
                Unit
            }

        } catch (e: Exception) {
            function.invoke(false)
        }
    }


    private fun isInsideFolder(folder: File, file: File): Boolean {
        // The trailing separator stops a sibling such as "/m/Movies2/a" from matching the prefix
        // "/m/Movies". The trim prevents a doubled separator when the path already ends with one.
        val folderPath = folder.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(folderPath)
    }

    /**
     * Returns the folder's absolute path, or null on any failure. A folder created here is removed
     * again if its marker cannot be made.
     */
    fun createFolderWithNoMedia(directoryPath: String): String? {
        return try {
            val folder = File(directoryPath)

            // An existing folder gets the .nomedia marker if it is missing, then is returned.
            if (folder.exists()) {
                // createNewFile returns false when the marker already exists, and that result is
                // ignored, so calling this again is harmless.
                File(folder, ".nomedia").createNewFile()
                return folder.absolutePath
            }
            if (!folder.mkdirs()) {
                throw IOException("Failed to create folder")
            }
            val nomediaFile = File(folder, ".nomedia")
            // Here the folder is new, so a false result means the marker could not be created.
            if (!nomediaFile.createNewFile()) {
                nomediaFile.delete()
                folder.delete()
                throw IOException("Failed to create .nomedia file")
            }

            folder.absolutePath

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Every entry that listFiles returns becomes a SavedVideo, including the .nomedia marker and
     * any subdirectory. The filename field holds the time of listing in milliseconds, not anything
     * taken from the file.
     */
    suspend fun getVideosFromNoMediaFolder(context: Context): List<SavedVideo> {
        return try {
            val videoList: MutableList<SavedVideo> = arrayListOf()
            withContext(Dispatchers.IO) {
                val noMediaFolderPath =   createFolderWithNoMedia(
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath ?: ""
                )
                // A null path from createFolderWithNoMedia makes File throw, and the outer catch
                // then returns an empty list.
                val noMediaFolder = File(noMediaFolderPath)
                if (noMediaFolder.exists() && noMediaFolder.isDirectory) {
                    val fileList: Array<File>? = noMediaFolder.listFiles()
                    fileList?.forEach { videoFile ->
                        val path = videoFile.absolutePath
                        val filename = System.currentTimeMillis()
                        videoList.add(
                            SavedVideo(
                                path = path,
                                filename = filename
                            )
                        )
                    }
                } else {
                    noMediaFolder.mkdirs()
                }
            }
            videoList
        } catch (e: Exception) {
            emptyList()
        }
    }
    /**
     * Moves the file by renaming it into DCIM/App_Locker as "<timestamp>.mp4". A null timestamp
     * gives "null.mp4". The result is non-null only if the rename succeeds.
     */
    suspend fun moveVideoToGallery(context: Context, videoPath: String?,timestamp: Long?): Uri? {
        var uri: Uri? = null

        try {
            withContext(Dispatchers.IO) {
                val destinationFolder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "App_Locker"
                )

                if (!destinationFolder.exists() && !destinationFolder.mkdirs()) {
                    Log.e(
                        TAG,
                        "Failed to create destination folder: ${destinationFolder.name}"
                    )
                    // This leaves only the IO block, so uri stays null and null is returned.
                    return@withContext
                }
                val destinationFile = File(destinationFolder, "$timestamp.mp4")
                // A null videoPath makes File throw, and the catch logs it and returns null.
                val videoFile = File(videoPath)
                val renamedFile = videoFile.renameTo(destinationFile)
                if (renamedFile) {
                    val mediaScanIntent =
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    uri = Uri.fromFile(destinationFile)
                    // The scan broadcast asks the media scanner to index the new file so it
                    // appears in gallery apps.
                    mediaScanIntent.setData(uri)
                    context.sendBroadcast(mediaScanIntent)
                    videoFile.delete()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error moving video to gallery: ${e.message}")
        }
        return uri
    }

    /**
     * Works like moveVideoToGallery but targets DCIM/ZMP_Trimmed_Videos, names the file by the
     * current time, and returns the withContext result directly.
     */
    suspend fun saveVideoToGallery(context: Context, videoPath: String?): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                val destinationFolder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "ZMP_Trimmed_Videos"
                )

                if (!destinationFolder.exists() && !destinationFolder.mkdirs()) {
                    Log.e(
                        TAG,
                        "Failed to create destination folder: ${destinationFolder.name}"
                    )
                    return@withContext null
                }

                // Two saves in the same millisecond would both target the same file name.
                val timestamp = System.currentTimeMillis()
                val destinationFile = File(destinationFolder, "$timestamp.mp4")

                val videoFile = File(videoPath)
                val renamedFile = videoFile.renameTo(destinationFile)

                return@withContext if (renamedFile) {
                    val mediaScanIntent =
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val uri = Uri.fromFile(destinationFile)
                    mediaScanIntent.setData(uri)
                    context.sendBroadcast(mediaScanIntent)
                    uri
                } else {
                    Log.e(TAG, "Failed to move video file")
                    null
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error moving video to gallery: ${e.message}")
                return@withContext null
            }
        }
    }
}
