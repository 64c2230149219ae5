/*
 * Shows audio folders in a RecyclerView, filtered by name, with native ad rows mixed in at fixed
 * slots. filter and setData rebuild filteredVideos, the list actually shown, and refresh the whole
 * list. getItemCount, getItemViewType and onBindViewHolder each work out ad offsets from
 * adPositions, largeAdPositions, the AdsManager.recyclerNative switch and the two loaded flags.
 * loadNativeAd and loadNativeAdLArge set those flags from the shared AppLovin views, so ads appear
 * only after they run and the list is refreshed. Each ad row is filled from AdMob or AppLovin
 * according to AdsManager.adSdkChoice, which is read both when a holder is built and when it is
 * bound.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.MediaView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.databinding.CustomTemplateLargeListBinding
import com.caldarel.hdvideoplayer.databinding.CustomTemplateListBinding
import com.caldarel.hdvideoplayer.databinding.ItemFolderBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinnewBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinsmallBinding
import com.caldarel.hdvideoplayer.ui.audiofolders.model.AudioFolder
import com.caldarel.hdvideoplayer.ui.folder.adapter.OnClickListner
import java.util.Locale

/**
 * list keeps the unfiltered folders that filter searches; context is used to read the string
 * resource appended to each folder's count.
 */
class AudioFolderAdapter(var list: List<AudioFolder>, var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both flags start false, so no ad rows are counted or typed until the load methods set them.
     */
    var isNativeAdLoaded: Boolean = false
    var isLargeAdLoaded: Boolean = false
    /**
     * View type ids returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private var VIEW_TYPE_VIDEO = 0
    val VIEW_TYPE_AD = 1
    val VIEW_TYPE_AD_LARGE = 2
    /**
     * Slots are compared with filteredVideos.size in getItemCount, so a slot at or past the number
     * of folders adds no row.
     */
    private val adPositions = setOf(1, 16, 33) // Positions where ads should be displayed
    val largeAdPositions = setOf(9, 23) // Positions where large ads should be displayed

    var onClickFolder: OnClickListner? = null

    /**
     * A separate copy, so clearing it in filter never empties list.
     */
    private var filteredVideos: MutableList<AudioFolder> = list.toMutableList()

    /**
     * Rebuilds filteredVideos from list rather than narrowing the current result, so each query
     * starts from every folder.
     */
    fun filter(query: String) {
        filteredVideos.clear()
        if (query.isEmpty()) {
            filteredVideos.addAll(list)
        } else {
            for (video in list) {
                // Match is a case-insensitive substring test in the default locale, and source
                // order is kept; for example "mus" matches "My Music".
                if (video.name.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredVideos.add(video)
                }
            }
        }
        // A full refresh is used because the row count and the ad slots counted against it can
        // both change.
        notifyDataSetChanged()
    }

    /**
     * Ads are counted only where their slot falls inside the data and their ad has loaded. For
     * example, 20 folders with both ads give 2 small ads (1, 16) and 1 large ad (9),
     * so 23 rows in all.
     */
    override fun getItemCount(): Int {
        return try {
            // Calculate the total number of items including ads and large ads
            val adCount = adPositions.count { AdsManager.recyclerNative && isNativeAdLoaded && it < filteredVideos.size }
            val totalItems = filteredVideos.size + adCount +
                    largeAdPositions.count { AdsManager.recyclerNative && isLargeAdLoaded && it < filteredVideos.size }
            totalItems
        } catch (e: Exception) {
            e.printStackTrace()
            filteredVideos.size
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(context: Context) {
        try {
            // The flag follows only whether the shared AppLovin small view exists, whatever SDK
            // adSdkChoice names; nothing is refreshed here.
            if (AppLovinAdUtils.nativeAdViewApplovinSmall == null) {
                isNativeAdLoaded = false
            } else {
                isNativeAdLoaded = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdLArge(context: Context) {
        // Same as loadNativeAd for the large AppLovin view; the new flag only takes effect after
        // the caller refreshes the list.
        if (AppLovinAdUtils.nativeAdViewApplovin == null) {
            isLargeAdLoaded = false
        } else {
            isLargeAdLoaded = true
        }
    }

    override fun getItemViewType(position: Int): Int {
        return try {

            // Calculate ad offset
            var adOffset = 0
            // Counts the small slots at or before this position, each shifted by the ads already
            // counted. With small ads loaded, position 2 gives adOffset 1, and 2 - 1 = 1 is in
            // adPositions, so that row is a small ad.
            adPositions.forEach { adPosition ->
                if (AdsManager.recyclerNative && isNativeAdLoaded && position >= adPosition + adOffset) {
                    adOffset++
                }
            }

            // Calculate large ad offset
            var largeAdOffset = 0
            // This count does not check recyclerNative or isLargeAdLoaded, so large slots shift
            // the lookup even when no large ads are shown. The large check below runs before the
            // small one, so a large slot wins on overlap.
            largeAdPositions.forEach { largeAdPosition ->
                if (position >= largeAdPosition + largeAdOffset) {
                    largeAdOffset++
                }
            }

            when {
                // Check for large ad first
                AdsManager.recyclerNative &&
                        this.isLargeAdLoaded &&
                        largeAdPositions.contains(position - adOffset - largeAdOffset) -> VIEW_TYPE_AD_LARGE

                // Then check for regular ad
                AdsManager.recyclerNative &&
                        this.isNativeAdLoaded &&
                        adPositions.contains(position - adOffset) -> VIEW_TYPE_AD

                // Default to video view type
                else -> VIEW_TYPE_VIDEO
            }
        } catch (e: Exception) {
            e.printStackTrace()
            VIEW_TYPE_VIDEO
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Calculate ad offset
        var adOffset = 0
        // Bind uses strict comparisons, unlike getItemViewType. With small ads loaded, position 3
        // passes slot 1 (3 > 1) but not 16, so adOffset is 1.
        adPositions.forEach { adPosition ->
            if (AdsManager.recyclerNative && isNativeAdLoaded && position > adPosition + adOffset) {
                adOffset++
            }
        }

        // Calculate large ad offset
        var largeAdOffset = 0
        // Each large slot is shifted by the small ads already counted; with both loaded, position
        // 3 stays below 9 + 1, so largeAdOffset is 0.
        largeAdPositions.forEach { largeAdPosition ->
            if (AdsManager.recyclerNative && isLargeAdLoaded && position > largeAdPosition + adOffset + largeAdOffset) {
                largeAdOffset++
            }
        }

        // Dispatch uses the type the holder was created with, so the casts below expect
        // onCreateViewHolder to have built the matching holder class.
        when (holder.itemViewType) {
            VIEW_TYPE_AD_LARGE -> {
                if (AdsManager.recyclerNative) {
                    val nativeAdViewHolderLargeList = holder as NativeAdViewHolderLargeList
                    nativeAdViewHolderLargeList.bind()
                }
            }

            VIEW_TYPE_AD -> {
                if (AdsManager.recyclerNative) {
                    val adViewHolderList = holder as NativeAdViewHolderList
                    adViewHolderList.bind()
                }
            }

            VIEW_TYPE_VIDEO -> {
                // Maps the row back to a folder; position 3 with offsets 1 and 0 shows
                // filteredVideos[2].
                val videoIndex = position - adOffset - largeAdOffset
                // An index out of range is only logged, and the row's views keep whatever they
                // showed before.
                if (videoIndex in filteredVideos.indices) { // Safely check bounds
                    val data = filteredVideos[videoIndex]
                    val folderViewHolder = holder as AudioFolderViewHolder
                    folderViewHolder.bind(data)
                    // The listener is set again on every bind, so a recycled row reports the
                    // folder it shows now; with no listener set, a click does nothing.
                    folderViewHolder.binding.root.setOnClickListener {
                        onClickFolder?.onClickListner(data.id, data.name)
                    }
                } else {

                    Log.e(
                        "Tag AudioFolderAdapter",
                        "Invalid videoIndex: $videoIndex, filteredVideos.size: ${filteredVideos.size}"
                    )
                }
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return try {
            when (viewType) {
                VIEW_TYPE_AD_LARGE -> {
                    // With recyclerNative off, ad view types still get a plain folder row.
                    if (AdsManager.recyclerNative) {
                        val bindingLarge =
                            NativeAdApplovinnewBinding.inflate(inflater, parent, false)
                        val inflate = CustomTemplateLargeListBinding.inflate(inflater, parent, false)
                        // Clips the media view to the outline of its background drawable.
                        inflate.adMedia.clipToOutline = true
                        inflate.adMedia.outlineProvider = ViewOutlineProvider.BACKGROUND
                        NativeAdViewHolderLargeList(inflate, bindingLarge)
                    } else {
                        val flatLayout = ItemFolderBinding.inflate(inflater, parent, false)
                        AudioFolderViewHolder(flatLayout)
                    }
                }

                VIEW_TYPE_AD -> {
                    if (AdsManager.recyclerNative) {
                        val bindingSmall =
                            NativeAdApplovinsmallBinding.inflate(inflater, parent, false)
                        val bind = CustomTemplateListBinding.inflate(inflater, parent, false)
                        bind.AdImage.clipToOutline = true
                        bind.AdImage.outlineProvider = ViewOutlineProvider.BACKGROUND
                        NativeAdViewHolderList(bind, bindingSmall)
                    } else {
                        val flatLayout = ItemFolderBinding.inflate(inflater, parent, false)
                        AudioFolderViewHolder(flatLayout)
                    }
                }

                VIEW_TYPE_VIDEO -> {
                    val flatLayout = ItemFolderBinding.inflate(inflater, parent, false)
                    AudioFolderViewHolder(flatLayout)
                }

                else -> throw IllegalArgumentException("")
            }
        } catch (e: Exception) {
            // Any failure while inflating falls back to a plain folder row, so this method always
            // returns a holder.
            e.printStackTrace()
            val flatLayout = ItemFolderBinding.inflate(inflater, parent, false)
            AudioFolderViewHolder(flatLayout)
        }
    }


    /**
     * The root view is chosen once at construction: the AdMob template for "admob", the AppLovin
     * layout for any other value.
     */
    inner class NativeAdViewHolderList(
        var binding: CustomTemplateListBinding,
        var bindingApplovin: NativeAdApplovinsmallBinding
    ) : RecyclerView.ViewHolder(
        if (AdsManager.adSdkChoice == "admob") binding.root else bindingApplovin.root
    ) {
        fun bind() {
            this@AudioFolderAdapter.loadNativeListTemplate(binding, bindingApplovin)
        }
    }

    fun loadNativeListTemplate(
        adView: CustomTemplateListBinding,
        bindingApplovin: NativeAdApplovinsmallBinding
    ) {
        val adSdkChoice = AdsManager.adSdkChoice
        // Fills the template from AdsManager.nativeAd; if that ad is null the fields get null
        // values and no ad is attached.
        if (adSdkChoice == "admob") {
            try {
                val adHeadline: TextView = adView.primary
                val adMedia: MediaView = adView.AdImage
                val adBody: TextView = adView.adBody
                val adCallToAction: TextView = adView.cta

                adHeadline.text = AdsManager.nativeAd?.headline
                adBody.text = AdsManager.nativeAd?.body
                adMedia.mediaContent = AdsManager.nativeAd?.mediaContent
                adCallToAction.text = AdsManager.nativeAd?.callToAction

                // The views are assigned to the ad layout before setNativeAd hands the ad to that
                // layout.
                adView.adViewLayout.headlineView = adHeadline
                adView.adViewLayout.mediaView = adMedia
                adView.adViewLayout.callToActionView = adCallToAction

                AdsManager.nativeAd?.let { adView.adViewLayout.setNativeAd(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (adSdkChoice == "applovin") {
            try {
                // One AppLovin view is shared by every small ad row, so binding a row moves it out
                // of the row it was in before.
                val appLovinNativeAdView = AppLovinAdUtils.nativeAdViewApplovinSmall
                appLovinNativeAdView?.let { nativeView ->
                    val parent = nativeView.parent as? ViewGroup
                    // A view can have only one parent, so addView would throw if the view were not
                    // first detached.
                    parent?.removeView(nativeView)
                    bindingApplovin.root.removeAllViews()
                    bindingApplovin.root.addView(nativeView)
                    bindingApplovin.titleTextView.text = nativeView.titleTextView.text
                    bindingApplovin.bodyTextView.text = nativeView.bodyTextView.text
                    // The icon drawable is set as the background of the row's own icon view, not
                    // as its image.
                    bindingApplovin.iconImageView.background = nativeView.iconImageView.drawable
                }
            } catch (e: Exception) {
                Log.e(
                    "AppLovinNative",
                    "Adding View Exception ${e.message}"
                )
                e.printStackTrace()
            }

        }
    }

    /**
     * Like NativeAdViewHolderList, the root is fixed at construction from adSdkChoice.
     */
    inner class NativeAdViewHolderLargeList(
        var binding: CustomTemplateLargeListBinding,
        var bindingAppLovin: NativeAdApplovinnewBinding
    ) : RecyclerView.ViewHolder(
        if (AdsManager.adSdkChoice == "admob") binding.root else bindingAppLovin.root
    ) {
        fun bind() {

            this@AudioFolderAdapter.loadNativeListLargeTemplate(binding, bindingAppLovin)
        }
    }

    fun loadNativeListLargeTemplate(
        adView: CustomTemplateLargeListBinding,
        bindingAppLovin: NativeAdApplovinnewBinding
    ) {
        val adSdkChoice = AdsManager.adSdkChoice
        if (adSdkChoice == "admob") {
            try {
                // Unlike the small template, these views are handled as nullable and read from
                // AdsManager.nativeAdNow, which also supplies an app icon.
                val adHeadline: TextView? = adView.adHeadline
                val adMedia: MediaView? = adView.adMedia
                val adAppIcon: AppCompatImageView? = adView.adAppIcon
                val adBody: TextView? = adView.adBody
                val adCallToAction: TextView? = adView.adCallToAction
                adHeadline?.text = AdsManager.nativeAdNow?.headline
                adBody?.text = AdsManager.nativeAdNow?.body
                adMedia?.mediaContent = AdsManager.nativeAdNow?.mediaContent
                adAppIcon?.setImageDrawable(AdsManager.nativeAdNow?.icon?.drawable)
                adCallToAction?.text = AdsManager.nativeAdNow?.callToAction
                adView.nativeadview.headlineView = adHeadline
                adView.nativeadview.mediaView = adMedia
                adView.nativeadview.callToActionView = adCallToAction
                adView.nativeadview.iconView = adAppIcon
                AdsManager.nativeAdNow?.let { adView.nativeadview.setNativeAd(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (adSdkChoice == "applovin") {
            try {
                val appLovinNativeAdView = AppLovinAdUtils.nativeAdViewApplovin
                // The shared large AppLovin view is detached and re-added in the same way as the
                // small one, so only the row bound last holds it.
                appLovinNativeAdView?.let { nativeView ->
                    val parent = nativeView.parent as? ViewGroup
                    parent?.removeView(nativeView)
                    bindingAppLovin.root.removeAllViews()
                    bindingAppLovin.root.addView(nativeView)
                    bindingAppLovin.titleTextView.text = nativeView.titleTextView.text
                    bindingAppLovin.bodyTextView.text = nativeView.bodyTextView.text
                    bindingAppLovin.iconImageView.background = nativeView.iconImageView.drawable
                }
            } catch (e: Exception) {
                Log.e(
                    "AppLovinNative",
                    "Adding View Exception ${e.message}"
                )
                e.printStackTrace()
            }

        }
    }

    inner class AudioFolderViewHolder(val binding: ItemFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: AudioFolder) {
            binding.name.text = item.name
            // The number and the string resource are joined with no separator added; for example,
            // 12 is followed directly by the resource text.
            binding.count.text = item.videoCount.toString() + context.getString(R.string.songs)
        }
    }

    /**
     * Replaces both lists, which drops any active filter query.
     */
    fun setData(list: List<AudioFolder>) {
        this.list = list
        filteredVideos = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Replaces any listener set before; only one is kept.
     */
    fun setOnClickListner(onClickListner: OnClickListner) {
        onClickFolder = onClickListner
    }

}
