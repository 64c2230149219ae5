package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.data.local.PrivateFolderDAO
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaultFileManager @Inject constructor(
    internal val database: PrivateFolderDAO,
    private val context: Context
) {
    fun moveFile(sourceFile: File, destinationFolder: File, callback: (Boolean) -> Unit) {
        // The source name is kept, so a file of that name in destinationFolder is overwritten.
        val destinationFile = File(destinationFolder, sourceFile.name)

        try {
            FileInputStream(sourceFile).use { input ->
                FileOutputStream(destinationFile).use { output ->
                    copyStream(input, output)
                    callback(true)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    private fun copyStream(inputStream: FileInputStream, outputStream: FileOutputStream) {
        val buffer = ByteArray(1024)
        var length: Int

        // read returns -1 at end of stream. A short read writes only the length bytes it filled.
        while (inputStream.read(buffer).also { length = it } != -1) {
            outputStream.write(buffer, 0, length)
        }
    }
    private fun copyAudioStream(inputStream: FileInputStream, outputStream: FileOutputStream) {
        val buffer = ByteArray(1024)
        var length: Int

        while (inputStream.read(buffer).also { length = it } != -1) {
            outputStream.write(buffer, 0, length)
        }
    }
    fun copyFile(sourceUri: Uri, destinationFile: File, callback: (Boolean) -> Unit) {
        try {
            // A null descriptor skips the copy, but execution still falls through to report
            // success and delete the source.
            val inputStream = context.contentResolver.openAssetFileDescriptor(sourceUri,"r")
            inputStream?.use { input ->
                FileInputStream(input.fileDescriptor).use { fileInputStream ->
                    FileOutputStream(destinationFile).use { fileOutputStream ->
                        fileInputStream.copyTo(fileOutputStream)
                    }
                }
            }
        } catch(e: IOException) {
            e.printStackTrace()
            callback(false)
            return
        }

        try {
            // Success is reported before the source is removed. deleteFile's Boolean result is not
            // checked, so a failed delete does not change the callback.
            callback(true)
            deleteFile(sourceUri)
        } catch(e: java.io.IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    fun restoreFile(entity: VideoEntity, sourceUri: Uri, callback: (Boolean) -> Unit) {
        // The file name is built from displayName plus ".mp4". FileOutputStream truncates any
        // existing file at that path.
        val destinationFile = "/storage/emulated/0/DCIM/Camera/" + entity.displayName + ".mp4"
        try {
            // If openInputStream returns null, nothing is copied and the callback is never
            // invoked.
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(File(destinationFile)).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                // This runs only after the output stream is closed. The database row is removed
                // afterwards, without waiting.
                callback(true)
                deleteFileFromDB(entity)
            }
        } catch(e: IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    private fun deleteFile(uri: Uri) : Boolean{
        return try {
            // The URI's path component is used directly as a filesystem path, so delete succeeds
            // only when that path names an existing file.
            val file = File(uri.path.toString())
            val fileDeletedSuccessfully = file.delete()
            if (fileDeletedSuccessfully) {
                // On Q and later, a rescan lets the media store drop the entry for the removed
                // file. Below Q, the entry is deleted by matching its DATA column.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(file.absolutePath),
                        null,
                        null
                    )
                } else {
                    val contentUri = MediaStore.Files.getContentUri("external")
                    val selection = MediaStore.Files.FileColumns.DATA + "=?"
                    val selectionArgs = arrayOf(file.absolutePath)
                    context.contentResolver.delete(contentUri, selection, selectionArgs)
                }
            }
            fileDeletedSuccessfully
        } catch (e: Exception) {
            Log.e("HD_VIDEO_PLAYER_TAG", "Error deleting file: ${e.message}")
            false
        }
    }
    private fun deleteFileFromDB(entity: VideoEntity){
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main){
                database.deleteRow(entity)
            }
        }
    }


    fun copyAudioFile(path: Uri, sourceUri: Uri, destinationFile: File, callback: (Boolean) -> Unit) {
        try {
            val inputStream = context.contentResolver.openInputStream(sourceUri)
            val outputStream = FileOutputStream(destinationFile)

            // The output stream already exists here, so a null input stream still leaves an empty
            // destinationFile and reports success.
            inputStream?.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            callback(false)
            return
        }
        try {
            callback(true)
            // Only the path component of path is reparsed into a Uri for the audio lookup.
            path.path?.let { deleteAudioFile(Uri.parse(it)) }
        } catch (e: IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    fun restoreAudioFile(entity: AudioEntity, sourceUri: Uri, callback: (Boolean) -> Unit) {
        val destinationFile = "/storage/emulated/0/Music/" + entity.displayName + ".mp3"
        try {
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(File(destinationFile)).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                callback(true)
                deleteAudioFileFromDB(entity)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    private fun deleteAudioFile(uri: Uri) : Boolean{
        return try {
            val audioPath = AppUtils.getAudioPathFRomUri(context, uri)?.let { File(it) }
            // The exists() check comes first, so an unresolved or missing path yields false
            // without attempting delete.
            val fileDeletedSuccessfully = audioPath?.exists() == true && audioPath.delete()
            if (fileDeletedSuccessfully) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(audioPath?.absolutePath),
                        null,
                        null
                    )
                } else {
                    val contentUri = MediaStore.Files.getContentUri("external")
                    val selection = MediaStore.Files.FileColumns.DATA + "=?"
                    val selectionArgs = arrayOf(audioPath?.absolutePath ?: null)
                    context.contentResolver.delete(contentUri, selection, selectionArgs)
                }
            }
            fileDeletedSuccessfully
        } catch (e: Exception) {
            Log.e("HD_VIDEO_PLAYER_TAG", "Error deleting file: ${e.message}")
            false
        }
    }
    private fun deleteAudioFileFromDB(entity: AudioEntity){
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main){
                database.deleteAudioRow(entity)
            }
        }
    }

}
