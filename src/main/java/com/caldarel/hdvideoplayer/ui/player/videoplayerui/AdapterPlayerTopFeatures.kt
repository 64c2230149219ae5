/*
 * Runs the player's top feature strip as a RecyclerView list, where each row's look comes from its
 * ModelPlayerTopFeatures item plus adapter-wide state matched on the item's imageTitle string.
 * Each update method stores a new value (speed text, icon resource, tilt label or the BG Play
 * flag) and then redraws only the row with the matching title. Title-visibility changes redraw
 * every row instead. bind reads this shared state on every call, so a value must be stored before
 * its notify for the change to show. Taps reach featureOnClick with the row position and item
 * unless the row is faded.
 */
package com.caldarel.hdvideoplayer.ui.player.videoplayerui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemPlayerTopFeatureBinding
import com.caldarel.hdvideoplayer.extension.fadeVisibility
import com.caldarel.hdvideoplayer.extension.fadeVisibilityArrow

class AdapterPlayerTopFeatures(
    private val context: Context,
    private val featureOnClick: (Int, ModelPlayerTopFeatures) -> Unit
) : ListAdapter<ModelPlayerTopFeatures, AdapterPlayerTopFeatures.ViewHolder>(
    ModelPlayerTopFeaturesDiffCallback()
) {
    /**
     * Shared by all rows: when true, labels fade in and the "Arrow" row's icon fades out; when
     * false, the reverse.
     */
    private var showTitles = false
    private var showBgPlayButton: Boolean = true
    var speed: String = "1.0x"
    /**
     * Null means the row keeps its own drawable; this and the icon overrides below are set only
     * through the update methods.
     */
    private var nightModeIconDrawable: Int? = null
    private var repeatIconDrawable: Int? = null
    private var soundIconDrawable: Int? = null
    private var tiltIconDrawable: Int? = null
    private var tiltText: String = "Portrait"

    inner class ViewHolder(
        private val binding: ItemPlayerTopFeatureBinding,
        private val featureOnClick: (Int, ModelPlayerTopFeatures) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clickListener = View.OnClickListener {
                // The bound item is null until bind has run, so a tap before that does nothing.
                binding.modelPlayerTopFeatures?.let { feature ->
                    // Ignore taps on disabled (faded) features such as BG Play.
                    if (itemView.alpha == 1f) {
                        featureOnClick(
                            absoluteAdapterPosition,
                            feature
                        )
                    }
                }
            }
        }

        fun bind(item: ModelPlayerTopFeatures, adapter: AdapterPlayerTopFeatures) {
            binding.modelPlayerTopFeatures = item
            // Reset on every bind because holders are recycled; the branches below decide whether
            // a non-Arrow label fades back in.
            binding.mediaItemText.visibility = View.INVISIBLE

            if (item.imageTitle == "Arrow") {
                binding.mediaItemText.visibility = View.INVISIBLE
                if (!adapter.showTitles) {
                    binding.mediaItemIcon.fadeVisibilityArrow(View.VISIBLE)
                } else {
                    binding.mediaItemIcon.fadeVisibilityArrow(View.INVISIBLE)
                }
            } else {
                binding.mediaItemIcon.visibility = View.VISIBLE
                if (adapter.showTitles) {
                    binding.mediaItemText.fadeVisibility(View.VISIBLE)
                } else {
                    binding.mediaItemText.fadeVisibility(View.INVISIBLE)
                }
            }

            // Base icon, which may be replaced below by an override held in adapter state.
            binding.mediaItemIcon.setImageResource(item.drawable)
            binding.textSpeed.visibility =
                if (item.imageTitle == "Speed") View.VISIBLE else View.GONE
            binding.speed = if (item.imageTitle == "Speed") adapter.speed else ""
            // The Tilt row shows the stored tilt text, such as "Portrait", instead of its title,
            // while the title stays the lookup key.
            binding.mediaItemText.text = if (item.imageTitle == "Tilt") adapter.tiltText else item.imageTitle

            // Toggle enabled state + visuals for BG Play
            val enabled = if (item.imageTitle == "BG Play") adapter.showBgPlayButton else true
            itemView.isClickable = enabled
            // Disabled features are shown half transparent
            itemView.alpha = if (enabled) 1f else 0.5f

            // Example: after updateSpeed("1.5x") the Speed row shows selectedDrawable, or drawable
            // if that is null; at "1.0x" it shows drawable.
            val iconDrawableRes = when (item.imageTitle) {
                "Night Mode" -> adapter.nightModeIconDrawable ?: item.drawable
                "Repeat" -> adapter.repeatIconDrawable ?: item.drawable
                "Mute" -> adapter.soundIconDrawable ?: item.drawable
                "Tilt" -> adapter.tiltIconDrawable ?: item.drawable
                "Speed" -> if (adapter.speed != "1.0x") item.selectedDrawable ?: item.drawable else item.drawable
                else -> item.drawable
            }

            // A resource id of 0 is skipped, leaving the base icon set above.
            iconDrawableRes.takeIf { it != 0 }?.let { drawableRes ->
                binding.mediaItemIcon.setImageResource(drawableRes)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Finds the first row with this title; if no row has it, nothing is redrawn.
     */
    private fun notifyFeatureChanged(featureTitle: String) {
        val index = currentList.indexOfFirst { it.imageTitle == featureTitle }
        if (index != -1) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = ItemPlayerTopFeatureBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(view, featureOnClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    fun updateItemsVisibility(visible: Boolean) {
        // Avoids a full list redraw when the value is unchanged.
        if (showTitles != visible) {
            showTitles = visible
            notifyDataSetChanged()
        }
    }

    // Force show or hide titles
    fun forceHideTitles() {
        showTitles = false
        notifyDataSetChanged() // Notifies the adapter that the data has changed
    }

    fun forceShowTitles() {
        showTitles = true
        notifyDataSetChanged() // Notifies the adapter that the data has changed
    }

    fun updateSpeed(newSpeed: String) {
        speed = newSpeed
        notifyFeatureChanged("Speed")
    }

    fun updateNightModeIconDrawable(drawableRes: Int) {
        nightModeIconDrawable = drawableRes
        notifyFeatureChanged("Night Mode")
    }

    fun updateRepeatIconDrawable(drawableRes: Int) {
        repeatIconDrawable = drawableRes
        notifyFeatureChanged("Repeat")
    }

    fun updateSoundIconDrawable(drawableRes: Int) {
        soundIconDrawable = drawableRes
        notifyFeatureChanged("Mute")
    }

    fun updateTiltIconDrawable(drawableRes: Int, newTiltText: String) {
        tiltIconDrawable = drawableRes
        tiltText = newTiltText
        notifyFeatureChanged("Tilt")
    }

    /**
     * False fades the BG Play row to half alpha, and the click listener then ignores its taps.
     */
    fun setBgPlayButtonVisibility(visible: Boolean) {
        showBgPlayButton = visible
        notifyFeatureChanged("BG Play")
    }
}
