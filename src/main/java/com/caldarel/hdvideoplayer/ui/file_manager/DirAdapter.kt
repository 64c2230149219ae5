/*
 * Lists the storage roots in a RecyclerView and passes the tapped one to the onClick callback
 * given at construction. setData swaps the whole list, onBindViewHolder fills each row from
 * list[position], and each row's click goes through the companion's onDirectoryClick, which calls
 * the adapter's onClick.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R

/**
 * The storage roots of the file manager's first screen; a tap reports the root.
 */
class DirAdapter(
    private var list: List<DirectoryModel>,
    private val onClick: (DirectoryModel) -> Unit
) : RecyclerView.Adapter<DirAdapter.DirViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<DirectoryModel>) {
        this.list = list
        // Every row is redrawn, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirViewHolder =
        DirViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_file_manager_dir, parent, false)
        )

    override fun onBindViewHolder(holder: DirViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        holder.detail.text = item.path
        holder.icon.setImageResource(R.drawable.folder_open_24px)
        // The listener captures the item bound here, so a tap reports the root this row last
        // showed.
        holder.itemView.setOnClickListener { view -> onDirectoryClick(this, item, position, view) }
    }

    class DirViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With the !! a row layout that lacks one of these ids fails as soon as the holder is
         * built, not later on bind.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.dirIcon)!!
        val name: TextView = view.findViewById<TextView>(R.id.dirName)!!
        val detail: TextView = view.findViewById<TextView>(R.id.dirDetail)!!
    }

    companion object {
        @JvmStatic
        fun onDirectoryClick(adapter: DirAdapter, item: DirectoryModel, position: Int, view: View) {
            adapter.onClick(item)
        }
    }
}
