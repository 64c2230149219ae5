/*
 * Binds a list of Entities to watch-history cards inflated from watch_history_item. Rows 0 to 2
 * load the entry's image through Glide, show its name and report image clicks with the position
 * and url. Rows from index 3 show a fixed drawable and a top text whose click calls imageTopText
 * instead.
 */
package com.caldarel.hdvideoplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.Entities

class HomeNewWatchHistoryRecyclerView(
    var list: List<Entities>,
    private val listener: OnHomeHistoryCardClickListener
) :
    RecyclerView.Adapter<HomeNewWatchHistoryRecyclerView.HomeNewWatchHistoryViewHolder>() {
    interface OnHomeHistoryCardClickListener {
        fun onImageClick(position:Int, url: String)
        fun imageTopText()

    }
    inner class HomeNewWatchHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
        val image = itemView.findViewById<ImageView>(R.id.watchHistoryImage)
        val imageTopText = itemView.findViewById<TextView>(R.id.watchHistoryImageTopText)
        val text = itemView.findViewById<TextView>(R.id.watchHistoryText)
        }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HomeNewWatchHistoryViewHolder, position: Int) {
        // Only the first three positions show list data. For example, position 3 in a five-item
        // list gets the watch_history drawable, and its name is not bound.
        if(position > 2){

            holder.image.setImageResource(R.drawable.watch_history)
            holder.imageTopText.visibility=View.VISIBLE
            holder.imageTopText?.setOnClickListener {
                listener.imageTopText()
            }

        }else {
            // A null url or name leaves the view as it was, so no image load or text update
            // happens.
            list[position].url?.let {
                Glide.with(holder.itemView.context)
                    .load(it)
                    .into(holder.image)
            }
            list[position].name?.let {
                holder.text.text = it
            }
            holder.image.setOnClickListener {
                // Reads the url when the click happens and skips the callback when it is null.
                list[position].url?.let { listener.onImageClick(position, it) }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNewWatchHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.watch_history_item, parent, false)

        return HomeNewWatchHistoryViewHolder(itemView)
    }

}
