/*
 * Shows a grid of ThemeModel cards whose background is a drawable id stored as text in name. Card
 * taps go to the listener with the position and the isRewarded flag. The caller marks a choice
 * through setclickedlist, which clears every other row's isClicked and rebinds all rows. Binding
 * shows a lock on rewarded themes unless that row is clicked, in which case a check image tinted
 * by position is drawn instead.
 */
package com.caldarel.hdvideoplayer.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.data.local.ThemeModel

class ThemeSelectionAdapter(
    var list: List<ThemeModel>,
    private val listener: ThemeClickListener
) :
    RecyclerView.Adapter<ThemeSelectionAdapter.ThemeSelectionAdapterViewHolder>(){
    interface ThemeClickListener {
        /**
         * item receives the tapped theme's isRewarded value, not its clicked state.
         */
        fun onThemeCardClick(position:Int, item: Boolean)
    }
    inner class ThemeSelectionAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
        val themeBackground : ImageView =itemView.findViewById(R.id.themeBackground)
        val checkTheme : ImageView =itemView.findViewById(R.id.checkTheme)
        val isrewardedicon : ImageView =itemView.findViewById(R.id.ic_lock)
        }
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Swaps the whole list and redraws every row, since no per-item diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(list: List<ThemeModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Sets isClicked true only at the given index. For example, position 2 in a 12-item list
     * leaves one clicked row and issues 12 notifyItemChanged calls. An index outside the list
     * clears every row.
     */
    fun setclickedlist(position: Int) {
        list.forEachIndexed { ind, item ->
            item.isClicked = ind == position
            notifyItemChanged(ind)
        }
    }


    override fun onBindViewHolder(holder: ThemeSelectionAdapterViewHolder, position: Int) {

        Glide.with(holder.itemView.context)
            .load(list[position].name.toInt())
            .into(holder.themeBackground)

        holder.themeBackground.setOnClickListener {

            listener.onThemeCardClick(position, list[position].isRewarded)
        }

        //if Rewarded then display lock image over the theme
        if (list[position].isRewarded) {

            holder.isrewardedicon.visibility=View.VISIBLE
        } else {

            holder.isrewardedicon.visibility=View.GONE
        }
        // Runs after the lock step, so a clicked rewarded theme hides its lock.
        if (list[position].isClicked) {

            holder.checkTheme.setImageResource(R.drawable.check_theme)
            holder.isrewardedicon.visibility=View.GONE
            // The tint depends on the row index, not on the theme itself; positions above 11 get
            // no color filter set here.
            when (position) {
                0 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.greenSelector))
                1 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.greenSelector))
                2 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.blue_selected))
                3 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.green_selector))
                4 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.greenSelector))
                5 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.greenselect))
                6 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.yellowSelector))
                7 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.gSelector))
                8 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.green_selector))
                9 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.blue))
                10 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                11 -> holder.checkTheme.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.greenSelector))

            }

        }else{

            // Unselected rows blank the check with a transparent image.
            holder.checkTheme.setImageResource(android.R.color.transparent)

        }
    }


    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeSelectionAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.theme_adapter_item, parent, false)

        return ThemeSelectionAdapterViewHolder(itemView)
    }

}
