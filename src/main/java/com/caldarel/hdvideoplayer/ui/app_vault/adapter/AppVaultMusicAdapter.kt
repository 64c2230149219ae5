/*
 * A ListAdapter of AudioEntity rows. Each submitted list is diffed with DIFF: the same id means
 * the same row, and equals decides whether the row must be rebound. Each bind sets the
 * data-binding variable and the title, runs the pending bindings, wires the row tap through
 * onItemClick, and makes the options button open a PopupMenu built from menu_vault_item. Both
 * paths report to the OnAudioItemClickListener given to the constructor, and the popup forwards
 * the chosen item id unchanged.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.databinding.ItemPrivateMusicBinding

/**
 * The vault's hidden songs: a tap plays the song, the row's menu offers play, unlock (restore)
 * and details.
 */
class AppVaultMusicAdapter(private val listener: OnAudioItemClickListener) :
    ListAdapter<AudioEntity, AppVaultMusicAdapter.VaultMusicViewHolder>(DIFF) {

    inner class VaultMusicViewHolder(val binding: ItemPrivateMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AudioEntity, position: Int) {
            binding.property = item
            binding.tvSongTitle.text = item.displayName
            // Runs the bindings now rather than on the next frame, so a recycled row does not show
            // the previous song's data first.
            binding.executePendingBindings()
            binding.root.setOnClickListener { onItemClick(this@AppVaultMusicAdapter, item, position, it) }
            binding.btnSongOptions.setOnClickListener { anchor ->
                val popup = PopupMenu(anchor.context, binding.anchorView)
                popup.menuInflater.inflate(R.menu.menu_vault_item, popup.menu)
                popup.setOnMenuItemClickListener { menuItem ->
                    listener.onMenuItemClick(item, menuItem.itemId)
                    // Returning true marks every choice as handled. What each id does is decided
                    // by the listener.
                    true
                }
                popup.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaultMusicViewHolder =
        VaultMusicViewHolder(ItemPrivateMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VaultMusicViewHolder, position: Int) {
        // The position handed to bind is the one passed on to the listener when the row is tapped.
        holder.bind(getItem(position), position)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AudioEntity>() {
            // Matching rows by id lets a changed song keep its row. areContentsTheSame then uses
            // equals, so only a row whose fields differ is rebound.
            override fun areItemsTheSame(oldItem: AudioEntity, newItem: AudioEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AudioEntity, newItem: AudioEntity) = oldItem == newItem
        }

        @JvmStatic
        fun onItemClick(adapter: AppVaultMusicAdapter, item: AudioEntity, position: Int, view: View?) {
            // The view argument is unused, so only the item and the position given at bind time
            // reach the listener.
            adapter.listener.onItemClick(item, position)
        }
    }
}
