package com.caldarel.hdvideoplayer.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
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
                }
            }
            // The copy is closed and in place; the move succeeds only once the source is removed.
            callback(sourceFile.delete())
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
            // A null descriptor copies nothing and fails, so the source is kept.
            val inputStream = context.contentResolver.openAssetFileDescriptor(sourceUri,"r")
                ?: throw IOException("Cannot open $sourceUri")
            inputStream.use { input ->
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
            // The copy is in place; the move succeeds only once the source is removed.
            callback(deleteFile(sourceUri))
        } catch(e: java.io.IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    fun restoreFile(entity: VideoEntity, sourceUri: Uri, callback: (Boolean) -> Unit) {
        // Back to the path the video had before it was hidden (a row without one goes to the
        // camera folder). FileOutputStream truncates any existing file at that path.
        val destinationFile = entity.originalPath ?: ("/storage/emulated/0/DCIM/Camera/" + entity.displayName + ".mp4")
        try {
            // If openInputStream returns null, nothing is copied and the callback is never
            // invoked.
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(File(destinationFile)).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                // This runs only after the output stream is closed: the media store registers the
                // restored file, the private copy is removed, then the row, without waiting.
                MediaScannerConnection.scanFile(context, arrayOf(destinationFile), null, null)
                sourceUri.path?.let { File(it).delete() }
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
            // Deleting the content URI through the resolver removes the file and its media store
            // entry together.
            context.contentResolver.delete(uri, null, null) > 0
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
            // A null input stream copies nothing and fails, so the source is kept.
            val inputStream = context.contentResolver.openInputStream(sourceUri)
                ?: throw IOException("Cannot open $sourceUri")
            val outputStream = FileOutputStream(destinationFile)

            inputStream.use { input ->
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
            // The copy is in place; the move succeeds only once the song's content URI is deleted.
            callback(deleteAudioFile(path))
        } catch (e: IOException) {
            e.printStackTrace()
            callback(false)
        }
    }
    fun restoreAudioFile(entity: AudioEntity, sourceUri: Uri, callback: (Boolean) -> Unit) {
        // Back to the path the song had before it was hidden (a row without one goes to Music).
        val destinationFile = entity.originalPath ?: ("/storage/emulated/0/Music/" + entity.displayName + ".mp3")
        try {
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(File(destinationFile)).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                MediaScannerConnection.scanFile(context, arrayOf(destinationFile), null, null)
                sourceUri.path?.let { File(it).delete() }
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
            context.contentResolver.delete(uri, null, null) > 0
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
