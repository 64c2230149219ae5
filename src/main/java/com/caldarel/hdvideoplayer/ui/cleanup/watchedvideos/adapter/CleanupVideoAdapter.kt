/*
 * Binds a list of Video items to multi-select rows showing a thumbnail, title, duration, date and
 * size, with a checkbox whose state and tint follow each item's isChecked flag. Tapping a row
 * flips that flag on the shared Video object, reports it through the MultiClickListener in
 * onClickFolder, and redraws every row. While isAll is true, taps change nothing. The listener
 * must be registered with setOnClickListner before the first tap. refreshAdapter, setData and
 * updateData each swap the list reference and then call notifyDataSetChanged.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.ItemMultiVideoBinding
import com.caldarel.hdvideoplayer.ui.videos.model.Video

class CleanupVideoAdapter(
    var context: Context, var list: List<Video>
) :
    RecyclerView.Adapter<CleanupVideoAdapter.WatchedVideoViewHolder>() {

    /**
     * When true, the row click handler skips all toggling; only setData changes this flag.
     */
    private var isAll = false
    /**
     * Both callbacks receive the Video after its isChecked flag has already been flipped.
     */
    interface MultiClickListener {
        fun onItemSelected(item: Video)
        fun onItemDeselected(item: Video)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun refreshAdapter(list: List<Video>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and the tap lock together, then redraws every row.
     */
    fun setData(list: List<Video>, isAll: Boolean) {
        this.list = list
        this.isAll = isAll
        notifyDataSetChanged()
    }

    fun setOnClickListner(onClickListner: MultiClickListener) {
        onClickFolder = onClickListner
    }

    class WatchedVideoViewHolder(val binding: ItemMultiVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * bind asserts this is non-null, so it must not be set to null.
         */
        var cropOptions: RequestOptions? = RequestOptions().centerCrop()
        val check: CheckBox = binding.busRouteListItemReminder

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: Video, position: Int) = with(binding) {
            // Restores the checkbox from the model, because recycled holders keep the previous
            // item's state.
            check.setChecked(item.isChecked)
            name.text = item.title
            time.text = item.duration
            date.text = item.date
            size.text = item.size


            // Glide.with throws IllegalStateException for a destroyed activity context; the catch
            // prints it and the thumbnail is not loaded.
            try {
                Glide.with(imageView.context)
                    .load(item.contentUri)
                    .apply(cropOptions!!)
                    .override(imageView.width, imageView.height)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(imageView)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }


            // With resolveRefs true, typedValue.data holds the resolved color; checked items get
            // selectedColor and unchecked items get nonSelectedColor.
            val typedValue = TypedValue()
            val theme = itemView.context.theme
            if (item.isChecked) {
                theme.resolveAttribute(R.attr.selectedColor, typedValue, true)
                val color = typedValue.data
                binding.apply {
                    busRouteListItemReminder.buttonTintList = ColorStateList.valueOf(color)
                }
            } else {
                theme.resolveAttribute(R.attr.nonSelectedColor, typedValue, true)
                val color = typedValue.data
                binding.apply {
                    busRouteListItemReminder.buttonTintList = ColorStateList.valueOf(color)
                }
            }
        }


    }

    @RequiresApi(Build.VERSION_CODES.O) override fun onBindViewHolder(
        holder: WatchedVideoViewHolder, position: Int
    ) {
        val item = list[position]
        holder.bind(item, position)

        // Example: tapping an unchecked row sets isChecked to true, calls onItemSelected and tints
        // the box with selectedColor. The rebind that follows reapplies the same tint through
        // bind.
        holder.binding.root.setOnClickListener {

            if (!isAll) {
                item.isChecked = !item.isChecked
                // indexOf matches by equality, so the listener gets the first list element equal
                // to item.
                val na = list.indexOf(item)

                val typedValue = TypedValue()
                val theme = holder.itemView.context.theme
                if (item.isChecked) {
                    onClickFolder.onItemSelected(list[na])
                    theme.resolveAttribute(R.attr.selectedColor, typedValue, true)
                    val color = typedValue.data
                    holder.binding.apply {
                        busRouteListItemReminder.buttonTintList = ColorStateList.valueOf(color)
                    }
                } else {
                    onClickFolder.onItemDeselected(list[na])
                    theme.resolveAttribute(R.attr.nonSelectedColor, typedValue, true)
                    val color = typedValue.data
                    holder.binding.apply {
                        busRouteListItemReminder.buttonTintList = ColorStateList.valueOf(color)
                    }
                }
                // Redraws all rows so each checkbox's checked state matches the flipped flag.
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CleanupVideoAdapter.WatchedVideoViewHolder {
        return WatchedVideoViewHolder(
            ItemMultiVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Reading this before setOnClickListner throws UninitializedPropertyAccessException on the
     * first tap.
     */
    lateinit var onClickFolder: MultiClickListener

    /**
     * Same effect as refreshAdapter; isAll keeps its current value.
     */
    fun updateData(newList: List<Video>) {
        list = newList
        notifyDataSetChanged()
    }

}
