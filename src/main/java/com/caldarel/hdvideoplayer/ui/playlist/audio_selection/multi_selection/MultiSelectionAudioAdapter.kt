/*
 * Shows a list of Audio items for multi-selection in a RecyclerView and can mix in rows that all
 * display one native ad. Once loadNativeAd succeeds, isNativeAdLoaded turns on. From then on
 * getItemCount, getItemViewType and onBindViewHolder all use adPositions to map adapter positions
 * to list indices. Tapping a row toggles Audio.isChecked and reports the change to the
 * MultiClickListener, unless setData turned isAll on. setOnClickListner must run before the first
 * tap, because onClickFolder is lateinit.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.CustomTemplateListBinding
import com.caldarel.hdvideoplayer.databinding.ItemMultiAudioBinding
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class MultiSelectionAudioAdapter(var context: Context, var list: List<Audio>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    
    /**
     * When true, row taps are ignored; only setData changes it.
     */
    private var isAll = false

    /**
     * Changes the row count and the row types, so it must flip together with a full refresh, as
     * loadNativeAd does.
     */
    var isNativeAdLoaded = false
    private var nativeAd: NativeAd? = null

    lateinit var onClickFolder: MultiClickListener

    private var VIEW_TYPE_VIDEO = 0
    val VIEW_TYPE_AD = 1
    /**
     * These are list slots that an ad row follows, not adapter positions. A Kotlin setOf keeps
     * this order, and the offset loops below depend on it.
     */
    private val adPositions = setOf(0, 7, 15, 23)

    /**
     * Adds one ad row for each slot below the list size, so 10 audios give 10 + 2 (slots 0 and 7)
     * = 12 rows.
     */
    override fun getItemCount(): Int {
        return try {
            if (isNativeAdLoaded) {
                list.size + adPositions.count { it < list.size }
            } else list.size

        } catch (e: Exception) {
            e.printStackTrace()
            return list.size

        }
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            // Counts how many ad rows come before this position, using >=. For example, position 9
            // gets an offset of 2 and an adjusted value of 7, which is a slot, so it is an ad row.
            // Position 0 gets an offset of 1 and an adjusted value of -1, so it stays a normal
            // row. Ads therefore land at positions 1, 9, 18 and 27.
            var offset = 0
            for (point in adPositions) {
                if (position >= point + offset) offset++
            }

            if (isNativeAdLoaded) {
                val adjustedPosition = position - offset
                return if (adPositions.contains(adjustedPosition)) VIEW_TYPE_AD else VIEW_TYPE_VIDEO
            } else {
                return VIEW_TYPE_VIDEO
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return VIEW_TYPE_VIDEO

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(context: Context) {
        try {

            // Every ad row shows the single NativeAd this request returns.
            val builder = AdLoader.Builder(context, context.resources.getString(R.string.Native_static))
                .forNativeAd { ad ->

                        nativeAd = ad
                        isNativeAdLoaded = true

                        // The full refresh that follows is what actually re-lays out the list,
                        // because every row after the ad shifts.
                        notifyItemInserted(1)
                        notifyDataSetChanged()

                }

            // A failed load leaves the ad rows off, so the list shows only audio items.
            val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isNativeAdLoaded = false

                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }


    /**
     * Copies the ad's headline, body, media and call to action into the template, then registers
     * those views with the ad layout so it can attribute clicks.
     */
    fun loadNativeListTemplate(adView: CustomTemplateListBinding) {
        try {


            val primary = adView.primary
            primary.text = nativeAd?.headline

            val adBody = adView.adBody
            adBody.text = nativeAd?.body

            val view = adView.AdImage
            view.mediaContent = nativeAd?.mediaContent


            val cta = adView.cta
            cta.text = nativeAd?.callToAction


            adView.adViewLayout.headlineView = primary

            adView.adViewLayout.mediaView = view

            adView.adViewLayout.callToActionView = cta

            // Until an ad arrives, the texts stay null and no ad is attached.
            if (nativeAd != null) {
                adView.adViewLayout.setNativeAd(nativeAd!!)

            }



        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

    inner class NativeAdViewHolderList(
        var binding: CustomTemplateListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            loadNativeListTemplate(binding)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            // Uses > here rather than the >= in getItemViewType, so that only ad rows strictly
            // before this position are subtracted. Position 2 maps to index 1, position 8 to index
            // 7, and position 10 to index 8.
            var offset = 0
            for (point in adPositions) {
                if (position > point + offset) offset++
            }
            val index = if (isNativeAdLoaded) position - offset else position

            val audio: Audio = list[index]

            val viewHolder = holder as MultiAudioViewHolder.MultiViewHolder
            viewHolder.bind(audio, position)

            (holder as MultiAudioViewHolder.MultiViewHolder).binding.root.setOnClickListener {
                // Because isChecked is stored on the Audio object, the checked state survives
                // rebinding and view recycling.
                if (!isAll) {
                    audio.isChecked = !audio.isChecked
                    // Finds the tapped item by lookup in the current list rather than by the
                    // adapter position, which includes ad rows.
                    val currentPosition = list.indexOf(audio)

                    // Resolves the theme colour attribute into a colour that tints the checkbox
                    // straight away.
                    val typedValue = TypedValue()
                    val theme = holder.itemView.context.theme
                    if (audio.isChecked) {
                        onClickFolder.onItemSelected(list[currentPosition])
                        theme.resolveAttribute(R.attr.selectedColor, typedValue, true)
                        holder.binding.busRouteListItemReminder.buttonTintList =
                            ColorStateList.valueOf(typedValue.data)
                    } else {
                        onClickFolder.onItemDeselected(list[currentPosition])
                        theme.resolveAttribute(R.attr.nonSelectedColor, typedValue, true)
                        holder.binding.busRouteListItemReminder.buttonTintList =
                            ColorStateList.valueOf(typedValue.data)
                    }
                    // Rebinds every row, so recycled views pick up the new state.
                    notifyDataSetChanged()
                }
            }

        } else (holder as NativeAdViewHolderList).bind()

    }

    // Inflate the layout for the given view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each audio holder comes from a new MultiAudioViewHolder instance, because
        // MultiViewHolder is its inner class.
        val multiViewHolder = MultiAudioViewHolder()
        return if (viewType == VIEW_TYPE_VIDEO) {
            val binding: ItemMultiAudioBinding =
                ItemMultiAudioBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            multiViewHolder.MultiViewHolder(binding)
        } else {
            val binding1: CustomTemplateListBinding =
                CustomTemplateListBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            NativeAdViewHolderList(binding1)
        }

    }

    /**
     * Replaces the list and the isAll flag together, then rebuilds every row. Passing all = true
     * freezes the selection.
     */
    fun setData(list: List<Audio>, all: Boolean) {
        this.list = list
        isAll = all
        notifyDataSetChanged()
    }

    fun setOnClickListner(onClickListner: MultiClickListener) {
        onClickFolder = onClickListner
    }

    interface MultiClickListener {
        fun onItemSelected(item: Audio)
        fun onItemDeselected(item: Audio)
    }


}
