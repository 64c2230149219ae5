/*
 * Loads the favourites for FavoriteVideoFragment from the activity-scoped VideosViewModel.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import androidx.lifecycle.ViewModelProvider
import com.caldarel.hdvideoplayer.data.local.favorite.FavoriteEntities
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel

/**
 * The rows of the favourites table, newest first (by updatedTimeStump), through the activity's
 * VideosViewModel (the instance the fragment's own vider holds).
 */
suspend fun FavoriteVideoFragment.loadFavoriteVideos(): ArrayList<FavoriteEntities> {
    // requireActivity throws if the fragment is detached, so call this only while it is attached.
    val viewModel = ViewModelProvider(requireActivity())[VideosViewModel::class.java]
    // Copied into a new ArrayList, the list type that FavoriteAdapter takes.
    return ArrayList(viewModel.getFavoriteVideos())
}
