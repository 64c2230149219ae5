/*
 * Feeds a RecyclerView that mixes video rows with native ad rows, used to pick several videos. The
 * native ad is cached in the shared AdsManager. loadNativeAd sets isNativeAdLoaded, which makes
 * getItemCount add one row for each slot in adPositions that lies below the list size.
 * getItemViewType and onBindViewHolder each map an adapter position back through adPositions, and
 * onCreateViewHolder inflates the layout that fits the type. Clicking a row toggles
 * Video.isChecked and reports the change through the MultiClickListener, which must be set before
 * the first click.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect.adapter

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
import com.caldarel.hdvideoplayer.databinding.ItemMultiVideoBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinsmallBinding
import com.caldarel.hdvideoplayer.ui.videos.model.Video

@Suppress("NAME_SHADOWING")
class MultiSelectionAdapter(var context: Context, var list:  List<Video>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type code 0 marks video rows; every fallback path in getItemViewType returns it, and
     * onCreateViewHolder checks it first.
     */
    private var VIEW_TYPE_VIDEO = 0
    /**
     * Set by loadNativeAd; while it is false, row counts and positions ignore adPositions
     * entirely.
     */
    var isNativeAdLoaded: Boolean = false
    /**
     * When setData passes true, row clicks do nothing, so the checked state cannot be toggled.
     */
    private var isAll = false
    /**
     * lateinit: a row click before setOnClickListner is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickFolder: MultiClickListener




    /**
     * Replaces the list and the click mode and redraws every row; isNativeAdLoaded is left as it
     * was.
     */
    fun setData(list:  List<Video>, isAll: Boolean) {
        this.list = list
        this.isAll = isAll
        notifyDataSetChanged()
    }

    fun setOnClickListner(onClickListner: MultiClickListener) {
        onClickFolder = onClickListner
    }

    interface MultiClickListener {
        fun onItemSelected(item: Video)
        fun onItemDeselected(item: Video)
    }

    override fun getItemCount(): Int {
        return try {
            if(isNativeAdLoaded){
                // Adds one row per ad slot below the list size; for example, 10 videos with slots
                // 0 and 7 below 10 give 12 rows.
                list.size + adPositions.count { it < list.size }
            } else{
                list.size
            }

        } catch (e: Exception) {
            e.printStackTrace()
            list.size
        }


    }

    /**
     * The loops below walk these slots in insertion order, which setOf keeps, and their running
     * adCount depends on that order.
     */
    private val adPositions = setOf(0, 7, 15, 23)
    val VIEW_TYPE_AD = 1

    override fun getItemViewType(position: Int): Int {
        return try {
            if (AdsManager.recyclerNative) {

                if (isNativeAdLoaded) {
                    var adCount = 0
                    for (adPosition in adPositions) {


                        // Each slot already passed pushes later slots back by one. For position 9:
                        // 9>=0 makes adCount 1, 9>=7+1 makes it 2, and 9>=15+2 fails, so adCount
                        // ends at 2.
                        if (position >= adPosition + adCount) {


                            adCount++
                        }
                    }
                    // For position 9, 9-2=7 is a slot, so the row is an ad; position 8 gives 8-2=6
                    // and stays a video.
                    if (adPositions.contains(position - adCount)) {

                        VIEW_TYPE_AD
                    } else {

                        VIEW_TYPE_VIDEO
                    }
                } else {

                    VIEW_TYPE_VIDEO
                }
            } else {

                VIEW_TYPE_VIDEO
            }

        } catch (e: Exception) {
            e.printStackTrace()
            VIEW_TYPE_VIDEO
        }
    }

    /**
     * Requests one native ad unless AdsManager already holds one. A cached ad only sets the flag
     * and does not call notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(context: Context) {
        try {
            if (AdsManager.nativeAd == null) {
                val adLoader =
                    AdLoader.Builder(context, context.resources.getString(R.string.Native_static))
                        .forNativeAd { ad: NativeAd ->
                            AdsManager.nativeAd =  ad
                            // The flag must change before notifyDataSetChanged so that the new row
                            // count includes the ad slots.
                            isNativeAdLoaded = true
                            notifyDataSetChanged()
                        }
                        .withAdListener(object : AdListener() {
                            // After a failure AdsManager.nativeAd stays null, so a later call
                            // sends a new request.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                isNativeAdLoaded = false
                            }
                        })
                        .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                isNativeAdLoaded = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both layouts are inflated, but AdsManager.adSdkChoice picks which one becomes the row's
     * root; bind always fills the CustomTemplateListBinding one.
     */
    inner class NativeAdViewHolderList(var binding: CustomTemplateListBinding,var bindingAppLovin: NativeAdApplovinsmallBinding) : RecyclerView.ViewHolder(if(AdsManager.adSdkChoice == "admob"){binding.root}else {bindingAppLovin.root}) {
        fun bind() {

            loadNativeListTemplate(binding,bindingAppLovin)
        }
    }

    /**
     * Copies the headline, body, media and call to action from the shared AdsManager.nativeAd into
     * the template, registers those views on adViewLayout, then attaches the ad. With no ad, the
     * texts are set to null and nothing is attached.
     */
    fun loadNativeListTemplate(adView: CustomTemplateListBinding, bindingAppLovin: NativeAdApplovinsmallBinding) {
        if (AdsManager.recyclerNative) {
            try {
                val view = adView.primary
                view.text = AdsManager.nativeAd?.headline
                val bodyad = adView.adBody
                bodyad.text = AdsManager.nativeAd?.body
                val mediaView = adView.AdImage
                mediaView.mediaContent = AdsManager.nativeAd?.mediaContent

                val btnad = adView.cta
                btnad.text = AdsManager.nativeAd?.callToAction
                adView.adViewLayout.headlineView = view
                adView.adViewLayout.mediaView = mediaView
                adView.adViewLayout.callToActionView = btnad
                AdsManager.nativeAd?.let {
                    adView.adViewLayout.setNativeAd(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            // Adjust position for videos
            var adCount = 0
            for (adPosition in adPositions) {
                // Uses a strict comparison here: position 8 passes only slot 0, since 8>7+1 fails,
                // so adCount is 1 and list index 7 is shown.
                if (position > adPosition + adCount) {
                    adCount++
                }
            }
            val videoPosition =
                if (isNativeAdLoaded) position - adCount else position

            val video = list[videoPosition]
            val holder = holder as MultiVideoViewHolder.MultiViewHolder
            holder.bind(video, position)
            holder.binding.root.setOnClickListener {

                if (!isAll) {
                    video.isChecked = !video.isChecked
                    val value = TypedValue()
                    val theme = holder.itemView.context.theme
                    // The listener receives the first list element equal to this video, found with
                    // indexOf.
                    val adjustedIndex = list.indexOf(video)
                    if (video.isChecked) {
                        onClickFolder.onItemSelected(list[adjustedIndex])
                        // resolveAttribute puts the theme color in value.data, which is then used
                        // directly as the checkbox tint.
                        theme.resolveAttribute(R.attr.selectedColor, value, true)
                        holder.binding.busRouteListItemReminder.buttonTintList =
                            ColorStateList.valueOf(value.data)
                    } else {
                        onClickFolder.onItemDeselected(list[adjustedIndex])
                        theme.resolveAttribute(R.attr.nonSelectedColor, value, true)
                        holder.binding.busRouteListItemReminder.buttonTintList =
                            ColorStateList.valueOf(value.data)
                    }
                    // Rebinds every row, so MultiViewHolder.bind redraws each checkbox and tint
                    // from isChecked.
                    notifyDataSetChanged()
                }

            }
        } else {
            // Handle ad bind
            if (AdsManager.recyclerNative) {
                (holder as NativeAdViewHolderList).bind()
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // MultiViewHolder is an inner class, so it needs an outer MultiVideoViewHolder instance;
        // each call creates a new one.
        val videoHolder = MultiVideoViewHolder()
        if (viewType == VIEW_TYPE_VIDEO) {
            val binding = ItemMultiVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return videoHolder.MultiViewHolder(binding)
        } else if (AdsManager.recyclerNative) {
            val bindingAppLovin = NativeAdApplovinsmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val adBinding = CustomTemplateListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NativeAdViewHolderList(adBinding,bindingAppLovin)
        } else {
            val binding = ItemMultiVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return videoHolder.MultiViewHolder(binding)
        }

    }
}
