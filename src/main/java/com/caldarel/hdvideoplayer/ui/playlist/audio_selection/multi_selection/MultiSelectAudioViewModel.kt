/*
 * Loads the device's music from MediaStore as Audio items and adds a chosen set of them to a
 * playlist through the repository's audio DAO. getAudios builds the list to pick from, off the
 * main thread. convertToAudioEntityPlayList stamps a playlist id onto the chosen items.
 * insertAudioToPlayList reads the shared playlistID, drops items already in that playlist and
 * inserts the rest. Outcomes reach the UI through insertAudio when an insert succeeds, and through
 * insertedMsg when nothing new was added, so playlistID must be set before inserting.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection

import android.content.ContentResolver
import android.content.ContentUris
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class MultiSelectAudioViewModel @Inject constructor(private val repository: Repository) :

    ViewModel() {

    /**
     * The playlist that insertAudioToPlayList reads and filters against; it stays 0 until a caller
     * assigns it.
     */
    var playlistID: Long = 0

    /**
     * Posts true, wrapped in ClickEvent, only after a batch insert returns without throwing.
     */
    private val _insertAudio = MutableLiveData<ClickEvent<Boolean>>()
    val insertAudio: LiveData<ClickEvent<Boolean>> = _insertAudio

    /**
     * Carries the message when every selected item is already in the playlist or when the insert
     * hits a constraint error.
     */
    private val _insertedMsg = SingleLiveEvent<String>()
    val insertedMsg: LiveData<String> = _insertedMsg

    /**
     * Returns one new Audio per input, in the same order, copying the listed fields and setting
     * playlist_id to playlistid; it runs on Dispatchers.Default, and an empty list gives an empty
     * list.
     */
    suspend fun convertToAudioEntityPlayList(
        videoList: List<Audio>,
        playlistid: Long
    ): List<Audio> = withContext(Dispatchers.Default) {
        videoList.map {
            Audio(
                playlist_id = playlistid,
                id = it.id,
                path = it.path,
                albumId = it.albumId,
                albumName = it.albumName,
                artist = it.artist,
                artistId = it.artistId,
                duration = it.duration,
                isFavourite = it.isFavourite,
                isChecked = it.isChecked,
                title = it.title,
                type = it.type,
            )
        }
    }

    fun getAudios(
        contentResolver: ContentResolver
    ): Flow<List<Audio>> =
        flow {
            // Targets the external volume; each row's id is later appended to this URI to form the
            // item's path.
            val collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)

            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
            )

            // Keeps only rows flagged as music and lists the most recently added first.
            val selection = "${MediaStore.Audio.Media.IS_MUSIC} != 0"
            val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED} DESC"

            val audioList = mutableListOf<Audio>()

            contentResolver.query(
                collection,
                projection,
                selection,
                null,
                sortOrder
            )?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // absent, instead of returning an unusable index.
                val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val artistCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    // A null title or artist falls back to a fixed placeholder string.
                    val title = cursor.getString(titleCol) ?: "Unknown"
                    val artist = cursor.getString(artistCol) ?: "Unknown"

                    // For example, id 42 yields the collection URI with /42 appended, and that
                    // string becomes the item's path.
                    val contentUri: Uri = ContentUris.withAppendedId(collection, id)

                    // Only id, title, artist and path come from the row; duration stays 0 and
                    // isFavourite stays false, and the Long id is narrowed to Int.
                    audioList += Audio(
                        id = id.toInt(),
                        title = title,
                        artist = artist,
                        duration = 0L,
                        path = contentUri.toString(),
                        isFavourite = false
                    )
                }

                // The list is emitted once, after the whole cursor is read; if query returns null,
                // the flow completes without emitting anything.
                emit(audioList)
            }
        }.flowOn(Dispatchers.IO)

    fun insertAudioToPlayList(audio: List<Audio>) {
        // Runs in its own scope on IO, which is why the results are delivered with postValue.
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val filteredAudio = mutableListOf<Audio>()
                val audioDao = repository.localRepo.audioDao()
                val existingAudio = audioDao.getAudioIdsByPlaylistId(playlistID)
                // With a set, each membership check is a hash lookup. For example, if the playlist
                // holds ids {3, 7} and the selection has ids 3 and 5, only 5 is inserted.
                val existingVideoIdSet = existingAudio.toSet()
                for (video in audio) {
                    if (video.id.toLong() !in existingVideoIdSet) {
                        filteredAudio.add(video)
                    }
                }
                // If every item is a duplicate, or the input is empty, only the message is posted
                // and no insert runs.
                if (filteredAudio.isEmpty()) {
                    _insertedMsg.postValue(
                        "Video already exists"
                    )
                    return@launch
                }
                audioDao.insertAudioToPlayListAll(filteredAudio)
                _insertAudio.postValue(ClickEvent(true))
            } catch (e: SQLiteConstraintException) {
                _insertedMsg.postValue(
                    "Video already exists"
                )
                e.printStackTrace()
            } catch (e: Exception) {
                // Any other failure is only printed; neither LiveData receives a value.
                e.printStackTrace()
            }
        }
    }
}
