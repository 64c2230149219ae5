/*
 * Holds the view binding for one shorts page, bound once from the item view when the holder is
 * built.
 */
package com.caldarel.hdvideoplayer.ui.shorts

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.caldarel.hdvideoplayer.databinding.VideoContenLayoutBinding

class VideoShortsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: VideoContenLayoutBinding
    init {
        binding = VideoContenLayoutBinding.bind(itemView)
    }
}
