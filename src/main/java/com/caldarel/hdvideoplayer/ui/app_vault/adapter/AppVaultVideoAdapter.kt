/*
 * A ListAdapter of VideoEntity rows, diffed by id and by equals. Binding sets the row's
 * data-binding variable, loads the thumbnail from the entity's newPath through Glide, and wires
 * the row tap and the menu button. The popup is built from menu_vault_item, and the chosen id goes
 * to the OnVideoItemClickListener unchanged.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.databinding.ItemPrivateFolderBinding

/**
 * The vault's hidden videos: a tap opens the video, the row's menu offers play, unlock (restore)
 * and details.
 */
class AppVaultVideoAdapter(private val listener: OnVideoItemClickListener) :
    ListAdapter<VideoEntity, AppVaultVideoAdapter.VaultVideoViewHolder>(DIFF) {

    inner class VaultVideoViewHolder(val binding: ItemPrivateFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoEntity) {
            binding.property = item
            // Runs the bindings at once, so the recycled row's text matches the new item before it
            // is drawn.
            binding.executePendingBindings()
            // The load is started on every bind, and Glide replaces any earlier request for the
            // same view. centerCrop fills the view and cuts off the overflow.
            Glide.with(binding.imageView.context).load(item.newPath).centerCrop().into(binding.imageView)
            // Only the item is reported, because this adapter does not track the row position.
            binding.root.setOnClickListener { onAppVaultVideoClick(this@AppVaultVideoAdapter, item, it) }
            binding.videoMenu.setOnClickListener { anchor ->
                val popup = PopupMenu(anchor.context, anchor)
                popup.menuInflater.inflate(R.menu.menu_vault_item, popup.menu)
                popup.setOnMenuItemClickListener { menuItem ->
                    listener.onMenuItemClick(item, menuItem.itemId)
                    // Every choice counts as handled, and the listener decides what each menu id
                    // does.
                    true
                }
                popup.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaultVideoViewHolder =
        VaultVideoViewHolder(ItemPrivateFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VaultVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VideoEntity>() {
            // Rows are matched by id, and equals decides whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: VideoEntity, newItem: VideoEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VideoEntity, newItem: VideoEntity) = oldItem == newItem
        }

        @JvmStatic
        fun onAppVaultVideoClick(adapter: AppVaultVideoAdapter, item: VideoEntity, view: View?) {
            // The view argument is not used.
            adapter.listener.onItemClick(item)
        }
    }
}
