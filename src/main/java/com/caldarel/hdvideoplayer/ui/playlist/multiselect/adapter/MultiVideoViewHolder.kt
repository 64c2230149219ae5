/*
 * Binds one video row of the multi-select list: the checkbox state, the text fields, a Glide
 * thumbnail and a checkbox tint taken from the theme. MultiViewHolder is an inner class, so it
 * reads cropOptions from the MultiVideoViewHolder instance that created it.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.widget.CheckBox
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemMultiVideoBinding
import com.caldarel.hdvideoplayer.ui.videos.model.Video

class MultiVideoViewHolder {
    inner class MultiViewHolder(val binding: ItemMultiVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        val check: CheckBox = binding.busRouteListItemReminder
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Video, position: Int) {
            // Every field is set from the model on each bind, because a recycled row still shows
            // the previous video's checkbox and tint.
            check.isChecked = item.isChecked
            binding.name.text = item.title
            binding.time.text = item.duration
            binding.date.text = item.date
            binding.size.text = item.size



            try {
                // Loads the thumbnail from contentUri, center-cropped to the image view's current
                // size, with a 500 ms cross-fade. An IllegalStateException from Glide is printed,
                // and the rest of the row still binds.
                Glide.with(binding.imageView.context).load(item.contentUri)
                    .apply(cropOptions!!)
                    .override(
                        binding.imageView.width,
                        binding.imageView.height
                    )
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(binding.imageView)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            val value = TypedValue()
            val theme: Resources.Theme = itemView.context.theme
            // Picks selectedColor or nonSelectedColor from the row's theme, the same tint the
            // adapter sets when the row is clicked.
            if (item.isChecked) {
                theme.resolveAttribute(R.attr.selectedColor, value, true)
                binding.busRouteListItemReminder.buttonTintList =
                    ColorStateList.valueOf(value.data)
            } else {
                theme.resolveAttribute(R.attr.nonSelectedColor, value, true)
                binding.busRouteListItemReminder.buttonTintList =
                    ColorStateList.valueOf(value.data)
            }


        }
    }

    /**
     * Shared by every holder created from this instance; if it is set to null, the !! in bind
     * throws NullPointerException.
     */
    var cropOptions: RequestOptions? = RequestOptions().centerCrop()
}
