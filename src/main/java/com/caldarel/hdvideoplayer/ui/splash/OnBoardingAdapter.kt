/*
 * Binds an array of image resource ids to a RecyclerView, creating one inflated image item for
 * each entry and loading its image with Glide. Bind also marks one position as selected.
 */
package com.caldarel.hdvideoplayer.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldarel.hdvideoplayer.databinding.OnboardingImageItemBinding

class OnBoardingAdapter(private val imageList: Array<Int>) :
    RecyclerView.Adapter<OnBoardingAdapter.ViewPagerViewHolder>() {

    /**
     * Starts at 1, so before any update the second item counts as selected. With a list of one
     * item, no position matches.
     */
    private var selectedPosition = 1  // Track the selected position

    override fun getItemCount(): Int {
        return imageList.size
    }
    fun setSelectedPosition(position: Int) {
        // This does not notify the adapter. Items that are already bound keep their old state
        // until the caller triggers a rebind.
        selectedPosition = position  // Update the selected position
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        // The selected flag is true only when this position equals selectedPosition at bind time.
        holder.setData(imageList[position], position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val binding =
            OnboardingImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewPagerViewHolder(binding)
    }

    inner class ViewPagerViewHolder(val binding: OnboardingImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(image: Int, isSelected: Boolean) {
            // Glide treats the Int as a resource id and loads it asynchronously into ivImage.
            Glide.with(binding.root.context).load(image).into(binding.ivImage)
        }
    }
}
