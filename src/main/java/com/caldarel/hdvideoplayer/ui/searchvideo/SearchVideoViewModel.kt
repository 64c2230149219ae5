/*
 * Narrows the video query in MediaStore with an escaped LIKE pattern, re-checks each title in
 * memory and emits the list once. The delete, rename and favourite calls the fragment makes come
 * from VideoActionsViewModel.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.content.Context
import android.provider.MediaStore
import com.caldarel.hdvideoplayer.repository.MediaStoreReader
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.ui.videos.VideoActionsViewModel
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The video search screen: the device's videos whose title holds the query, and the video
 * actions of [VideoActionsViewModel].
 */
@HiltViewModel
class SearchVideoViewModel @Inject constructor(repository: Repository) :
    VideoActionsViewModel(repository) {

    /**
     * Videos whose title contains [query] (any case), newest first; one list, empty when nothing
     * matches. A blank query answers every video.
     */
    fun searchVideos(context: Context, query: String): Flow<List<Video>> = flow {
        // Trimmed, so " cat " searches for "cat" and an all-space query lists every video.
        val text = query.trim()
        val rows = if (text.isEmpty()) {
            MediaStoreReader.queryVideos(context.contentResolver)
        } else {
            // Escaping keeps a typed % or _ literal: "50%" becomes the pattern %50\%%.
            MediaStoreReader.queryVideos(
                context.contentResolver,
                "${MediaStore.Video.Media.TITLE} LIKE ? ESCAPE '\\'",
                arrayOf("%" + escapeLike(text) + "%")
            )
        }
        // Kotlin's case-insensitive contains has the final say on each row. A null title counts as
        // empty, so it passes only a blank query.
        emit(rows.map { it.video }.filter { it.title.orEmpty().contains(text, ignoreCase = true) })
    }.flowOn(Dispatchers.IO)

    /**
     * Backslash goes first, because escaping it afterwards would double the backslash just added
     * before % or _.
     */
    private fun escapeLike(text: String): String =
        text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
}
