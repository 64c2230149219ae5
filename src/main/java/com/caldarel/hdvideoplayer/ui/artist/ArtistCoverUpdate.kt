/*
 * Shows the artist header from a song bitmap: the sharp image goes into the cover view and a
 * blurred copy into the background view. With no bitmap, the background gets a fixed drawable
 * instead.
 */
package com.caldarel.hdvideoplayer.ui.artist

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import jp.wasabeef.blurry.Blurry

class ArtistCoverUpdate(
    private val songImage: Bitmap?,
    private val fragment: ArtistSongsFragment
) {

    fun update() {
        songImage?.let { image ->
            fragment.mActivity?.let { context ->
                fragment.binding?.artistCover?.let { cover ->
                    Glide.with(context).load(image).into(cover)
                }
                // Sampling 8 shrinks the source by that factor before blurring, which gives a soft
                // background.
                Blurry.with(context).sampling(8).from(image).into(fragment.binding?.artistView)
            }
        } ?: run {
            fragment.mActivity?.let { context ->
                fragment.binding?.artistView?.let { view ->
                    Glide.with(context).load(R.drawable.album_song_bg)
                        .into(view)
                }
            }
        }
    }
}
