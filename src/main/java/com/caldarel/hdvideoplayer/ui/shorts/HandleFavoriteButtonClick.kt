/*
 * Toggles the favorite state of the video at a position. The database is checked on the IO
 * dispatcher, then the favorite is added or removed there. Back on the calling context, the like
 * icon is tinted red after an add or white after a removal.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.caldarel.hdvideoplayer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

  suspend fun VideoShortsAdapter.handleFavoriteButtonClick(
       holder: VideoShortsHolder,
       position: Int
    ) {
       // This result picks the branch, so it must finish before any write starts.
       val isInDatabase = withContext(Dispatchers.IO) {
           isFavoriteInDatabase(position)
       }

       if (!isInDatabase) {

           withContext(Dispatchers.IO) {
               addFavorite(position)
           }

           holder.binding.likeImage.setImageTintList(
               ColorStateList.valueOf(
                   ContextCompat.getColor(context, R.color.red)
               )
           )
       } else {
           withContext(Dispatchers.IO) {
               removeFavorite(position)
           }
           holder.binding.likeImage.setImageTintList(
               ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
           )
       }
    }
