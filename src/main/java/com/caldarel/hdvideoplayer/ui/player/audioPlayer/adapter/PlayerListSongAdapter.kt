/*
 * Shows a list of Audio items as rows with title and artist, tinting the row at the current
 * position with the theme's selected color and all other rows with the normal text color. Each
 * bind first shows a default icon, then reads embedded artwork on the IO dispatcher through
 * AudioImageRetriever and hands the bitmap to Glide. The artwork is applied only if the holder
 * still shows the same item. Tapping a row stores its position as current and reports the position
 * and the whole list to the OnPlayListItemClicked listener.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.SongsDialogRecyclerItemsBinding
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerListSongAdapter(
    var songsList: List<Audio>,
    val onsongClicked: OnPlayListItemClicked,
    currentPosition:Int
) : RecyclerView.Adapter<PlayerListSongAdapter.PlayerListSongViewHolder>() {

    /**
     * Position whose row gets the selected color; starts from the constructor argument and is
     * replaced whenever a row is tapped.
     */
    private var mCurrentPosition: Int = currentPosition

    inner class PlayerListSongViewHolder(val binding: SongsDialogRecyclerItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Artwork load started by the latest bind; it is cancelled on rebind so a recycled holder
         * stops loading the song it showed before.
         */
        private var loadJob: Job? = null
        /**
         * Item last bound to this holder, compared by identity in the Glide callback so artwork
         * that arrives after a rebind to another song is dropped.
         */
        private var boundItem: Audio? = null

        // Define the bind function to set data and load the artwork
        @SuppressLint("CheckResult")
        fun bind(item: Audio) {
            // Set the text for the views in the layout

            binding.apply {
                binding.songTitle.text = item.title
                binding.songArtistName.text = item.artist


                // Resetting to the default icon first keeps a recycled row from showing the
                // previous song's artwork while the new one loads.
                imageView.setImageResource(R.drawable.ic_audio)
                boundItem = item
                loadJob?.cancel()
                // Retrieval runs on the IO dispatcher, and the result comes back on Main before
                // Glide is called.
                loadJob = CoroutineScope(Dispatchers.Main).launch {
                    val bitmap = withContext(Dispatchers.IO) {
                        val audioImageRetriever = AudioImageRetriever()
                        audioImageRetriever.getImageFromAudio(
                            imageView.context, Uri.parse(item.path)
                        )
                    }
                    // When no embedded artwork is found, the default icon set above stays in
                    // place.
                    if (bitmap != null) {
                        Glide.with(root)
                            .load(bitmap)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .placeholder(R.drawable.ic_audio)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    if (boundItem === item) imageView.setImageDrawable(resource)
                                }

                                // Nothing to release here because the drawable was handed straight
                                // to imageView.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }



        }
    }



    /**
     * Binds text and artwork, sets the click handler, and picks the text color by comparing this
     * row with mCurrentPosition.
     */
    override fun onBindViewHolder(holder: PlayerListSongViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val typedValueSelected = TypedValue()
        val typedValueNotSelected = TypedValue()

        // If the theme is null, neither attribute is resolved and both colors come from unfilled
        // TypedValue objects.
        val theme: Resources.Theme? = holder.binding.songTitle.context.theme
        // Resolve the selected and normal text colors for the theme
        theme?.resolveAttribute(R.attr.selectedColor, typedValueSelected, true)
        theme?.resolveAttribute(R.attr.textIconColor, typedValueNotSelected, true)

        @ColorInt val selectedColor = typedValueSelected.data
        @ColorInt val nonSelectedColor = typedValueNotSelected.data


        val item = songsList[position]
        holder.bind(item)
        // The handler keeps the position of this bind; a tap changes mCurrentPosition, but other
        // rows change color only when they are next bound.
        holder.binding.songData.setOnClickListener {
            mCurrentPosition = position
            onsongClicked.onPlayListItemClicked(position, songsList as ArrayList<Audio>)
        }
        // With mCurrentPosition = 3, row 3 gets selectedColor and every other row gets
        // nonSelectedColor; both branches set a color so a recycled row never keeps an old tint.
        if (mCurrentPosition == position) {
            holder.binding.songTitle.setTextColor(selectedColor)
            holder.binding.songArtistName.setTextColor(selectedColor)
        } else {
            holder.binding.songTitle.setTextColor(nonSelectedColor)
            holder.binding.songArtistName.setTextColor(nonSelectedColor)
        }

    }

    /**
     * Receives the tapped position together with the adapter's full song list.
     */
    interface OnPlayListItemClicked {
        fun onPlayListItemClicked(position: Int, itemList: ArrayList<Audio>)
    }
    // This method is called when a new ViewHolder is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerListSongViewHolder {
        // Inflated with attachToParent set to false because RecyclerView attaches the row itself.
        val binding : SongsDialogRecyclerItemsBinding = SongsDialogRecyclerItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PlayerListSongViewHolder(binding)
    }


    // Return the size of the data set
    override fun getItemCount(): Int = songsList.size
}
