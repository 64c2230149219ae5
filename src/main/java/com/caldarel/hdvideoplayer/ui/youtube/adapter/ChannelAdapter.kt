/*
 * Adapts a list of Channels into RecyclerView rows drawn as list or grid items, with native ad
 * rows from AdMob and Meta placed between them. Every AD_SPACING-th adapter position is an ad
 * slot: even slot numbers belong to AdMob and odd ones to Meta. A slot becomes an ad row only
 * while that network's ad is cached in AdsManager.nativeAdhome or MetaAds.nativeAdFacebook, and
 * otherwise shows a channel. getItemCount, getItemViewType and dataIndex each recompute this
 * layout from that cached state and shouldShowAds, so the loaders and setAdVisibility call
 * notifyDataSetChanged to make the rows follow.
 */
package com.caldarel.hdvideoplayer.ui.youtube.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.MetaAds
import com.caldarel.hdvideoplayer.databinding.CustomTemplateListBinding
import com.caldarel.hdvideoplayer.databinding.ItemChannelBinding
import com.caldarel.hdvideoplayer.databinding.ItemChannelListBinding
import com.caldarel.hdvideoplayer.databinding.MetaAdLayoutBinding
import com.caldarel.hdvideoplayer.ui.youtube.model.Channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Slots fall at positions 0, 8, 16 and so on, and position / 8 is the slot number: 0 goes to
 * AdMob, 8 to Meta, 16 to AdMob.
 */
private const val AD_SPACING = 8

class ChannelAdapter(
    private val context: Context,
    private var channels: List<Channels>,
    private val onChannelSelected: (Channels) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must stay distinct from VIEW_TYPE_LIST (0), VIEW_TYPE_GRID (1) and the AdMob type 33.
     */
    val VIEW_TYPE_AD_Meta = 2
    /**
     * Read on every getItemViewType call, so a new value only shows after the adapter is notified.
     */
    var layoutMode: Int = VIEW_TYPE_LIST // Default layout mode
    private val adPositions = setOf(0)
    val metaAdPositions: Set<Int> = setOf(8)
    /**
     * Gates every slot in getItemCount, getItemViewType and dataIndex; change it only through
     * setAdVisibility so the rows are refreshed.
     */
    private var shouldShowAds: Boolean = true

    /**
     * Set by the load callbacks; the row layout checks the cached ads directly, not these flags.
     */
    var isMetaAdLoaded = false
    var isNativeAdLoaded = false

    /**
     * Adds one row for every ad slot that getItemViewType renders before the last channel, and
     * only while that slot's network ad is ready.
     */
    override fun getItemCount(): Int {
        // Worked example: with 10 channels and both ads ready, position 0 (AdMob) raises size to
        // 11 and position 8 (Meta) raises it to 12. The loop bound grows with size and stops at
        // 12.
        var size = channels.size
        if (AdsManager.recyclerNative && shouldShowAds) {
            var pos = 0
            while (pos < size) {
                val type = getItemViewType(pos)
                if (type == 33 || type == VIEW_TYPE_AD_Meta) size++
                pos++
            }
        }
        return size

    }

    /**
     * Any cached AdMob ad counts as ready.
     */
    private fun isAdmobReady(): Boolean = AdsManager.nativeAdhome != null
    /**
     * Needs both the object and its loaded flag, because loadMetaNativeAd stores the NativeAd
     * before its load finishes.
     */
    private fun isMetaReady(): Boolean {
        val nativeAd = MetaAds.nativeAdFacebook
        return nativeAd != null && nativeAd.isAdLoaded
    }



    /**
     * For example, position 8 is slot 1, which belongs to Meta; if the Meta ad is not loaded, the
     * slot becomes an ordinary list or grid row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position % AD_SPACING == 0 && shouldShowAds -> {
                val adIndex = position / AD_SPACING
                val useAdmob = adIndex % 2 == 0
                when {
                    useAdmob && isAdmobReady() -> 33
                    !useAdmob && isMetaReady() -> VIEW_TYPE_AD_Meta
                    else -> if (layoutMode == VIEW_TYPE_GRID) VIEW_TYPE_GRID else VIEW_TYPE_LIST
                }
            }
            else -> if (layoutMode == VIEW_TYPE_GRID) VIEW_TYPE_GRID else VIEW_TYPE_LIST
        }
    }

    /**
     * Converts an adapter position into an index in channels by subtracting the ad rows that come
     * before it. With both ads ready, position 9 has ads at 0 and 8 before it and maps to 7, and
     * position 1 maps to 0.
     */
    private fun dataIndex(adapterPos : Int) : Int {
        var adCount = 0

        for (i in 0 until adapterPos) {
            val isAdPos = (i % AD_SPACING == 0) && shouldShowAds
            if (!isAdPos) continue

            val adIndex = i / AD_SPACING
            val useAdmob = (adIndex % 2 == 0)
            val admobOk = useAdmob && isAdmobReady()
            val metaOk = !useAdmob && isMetaReady()

            if (admobOk || metaOk) {
                // We will render an ad at this position => it occupies adapter but not data
                adCount++
            }
        }
        return adapterPos - adCount
    }

     /**
      * Creates and loads a Meta NativeAd only when none is cached; otherwise it just sets
      * isMetaAdLoaded. Because the object is stored before loading, a second call made during a
      * pending load or after an error also takes the else branch.
      */
     fun loadMetaNativeAd(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (MetaAds.nativeAdFacebook == null) {
                    MetaAds.nativeAdFacebook = NativeAd(context, "YOUR_META_PLACEMENT_ID")
                    val nativeAdListener = object : NativeAdListener {
                        override fun onError(p0: Ad?, p1: AdError?) {
                            p1?.errorMessage
                            isMetaAdLoaded = false
                        }
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onAdLoaded(p0: Ad) {
                            isMetaAdLoaded = true

                            // Notify adapter to refresh the ad position
                            Handler(Looper.getMainLooper())
                                .postDelayed({
                                    notifyDataSetChanged()
                                }, 100)
                        }
                        override fun onAdClicked(p0: Ad) {

                        }

                        override fun onLoggingImpression(p0: Ad) {
                        }

                        override fun onMediaDownloaded(p0: Ad) {
                        }
                    }
                    MetaAds.nativeAdFacebook?.loadAd(
                        MetaAds.nativeAdFacebook?.buildLoadAdConfig()?.withAdListener(nativeAdListener)
                            ?.build()
                    )
                } else {
                    isMetaAdLoaded = true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }



        }
    }

    /**
     * The AdMob counterpart of loadMetaNativeAd. It requests an ad with the Native_Home unit id
     * only when none is cached, and stores the result in AdsManager.nativeAdhome, which
     * isAdmobReady checks.
     */
    @SuppressLint("NotifyDataSetChanged")
     fun loadNativeAd(context: Context) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (AdsManager.nativeAdhome == null) {
                    val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.Native_Home))
                        .forNativeAd { ad ->
                            AdsManager.nativeAdhome = ad


                            isNativeAdLoaded = true

                            // Notify adapter to refresh the ad position
                            Handler(Looper.getMainLooper())
                                .postDelayed({
                                    notifyDataSetChanged()
                                }, 100) }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                isNativeAdLoaded = false
                            }
                        })
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // Ad already loaded
                    isNativeAdLoaded = true

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }


     /**
      * Fills a Meta ad layout from a loaded NativeAd. It unregisters any earlier view first so
      * that a recycled row can be registered again. The cast throws, and the catch below swallows
      * it, if view is not a NativeAdLayout.
      */
     fun loadNativeListLargeTemplate(view :View,nativeAd : NativeAd){

        try {
            // Defensive check to ensure ad is loaded before use
            if (!nativeAd.isAdLoaded) {
                Log.e("NativeAdsMeta", "Ad is not loaded yet. Skipping view registration.")
                return
            }

            // Unregistering the previous native ad view if any
            nativeAd.unregisterView()


            // The ad view container is the native ad layout itself
            val adView =
                view as NativeAdLayout

            // ✅ Step for the headline/title of the ad
            val headlineTextView = adView.findViewById<TextView>(R.id.native_ad_title)
            headlineTextView.text = nativeAd.advertiserName

            // ✅ Step for the body text of the ad
            val bodyTextView = adView.findViewById<TextView>(R.id.native_ad_body)
            bodyTextView.text = nativeAd.adBodyText

            // ✅ Step for the call-to-action button text
            val callToActionButton = adView.findViewById<Button>(R.id.native_ad_call_to_action)
            callToActionButton.text = nativeAd.adCallToAction
            callToActionButton.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.GONE

            // Add the AdChoices view
            val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
            adChoicesContainer.removeAllViews() // Clear any previous views to avoid overlap
            adChoicesContainer.addView(AdOptionsView(adView.context, nativeAd, adView))

            // ✅ Step for the advertising icon (if required)

            val iconView = adView.findViewById<ImageView>(R.id.native_ad_icon)
            val mediaView = adView.findViewById<MediaView>(R.id.native_ad_media)

            // Registering the ad with the view for interactions
            nativeAd.registerViewForInteraction(
                adView,
                mediaView,
                iconView,
                listOf(headlineTextView, callToActionButton)
            )
        } catch (e: Exception){
            e.printStackTrace()
        }

    }



     /**
      * Does nothing unless AdsManager.recyclerNative is on. Each asset view is filled from the
      * cached AdMob ad and registered on the ad layout before setNativeAd attaches the ad.
      */
     fun loadNativeListTemplate( adView : CustomTemplateListBinding){

        if (AdsManager.recyclerNative){
            try {

                val primary = adView.primary
                val adBody: TextView =adView.adBody

                adBody.text = AdsManager.nativeAdhome?.body
                primary.text = AdsManager.nativeAdhome?.headline

                val mediaView: com.google.android.gms.ads.nativead.MediaView = adView.AdImage
                mediaView.setMediaContent(AdsManager.nativeAdhome?.mediaContent)



                val cta: TextView = adView.cta
                cta.text = AdsManager.nativeAdhome?.callToAction
                adView.adViewLayout.headlineView = primary
                adView.adViewLayout.mediaView = mediaView
                adView.adViewLayout.callToActionView = cta
                val nativeAd: com.google.android.gms.ads.nativead.NativeAd? = AdsManager.nativeAdhome

                if (nativeAd != null) {
                    adView.adViewLayout.setNativeAd(nativeAd)
                }

            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }




    /**
     * Looks up the view type again at bind time. Channel rows go through dataIndex, and a row
     * whose index falls outside channels is left unbound.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            33 -> {

                if (shouldShowAds) {
                    (holder as? NativeAdViewHolderList)?.bind()
                }
            }
            VIEW_TYPE_AD_Meta  -> {
                if (shouldShowAds && AdsManager.recyclerNative && MetaAds.nativeAdFacebook?.isAdLoaded == true) {
                    (holder as NativeAdViewHolderLargeList).bind()
                }
            }
            VIEW_TYPE_GRID-> {
                val dataIndex = dataIndex(position)
                if (dataIndex in channels.indices) {
                    val channel = channels[dataIndex]
                    (holder as? GridViewHolder)?.bind(channel)
                }
            }
            VIEW_TYPE_LIST -> {
                val dataIndex = dataIndex(position)
                if (dataIndex in channels.indices) {
                    val channel = channels[dataIndex]
                    (holder as? ListViewHolder)?.bind(channel)
                }
            }
        }
    }



    /**
     * Any view type other than grid, 33 or VIEW_TYPE_AD_Meta gets a list holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GRID -> GridViewHolder(ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
           33->
                NativeAdViewHolderList(CustomTemplateListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_AD_Meta  -> NativeAdViewHolderLargeList(MetaAdLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ListViewHolder(ItemChannelListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    /**
     * Passing false turns every slot back into a channel row, because shouldShowAds gates all
     * three layout computations.
     */
    fun setAdVisibility(showAds: Boolean) {
        shouldShowAds = showAds
        notifyDataSetChanged() // Refresh adapter to update ad visibility
    }


    /**
     * Loads the thumbnail with Glide using the adapter's context, and reports the bound channel
     * when the row is tapped.
     */
    inner class GridViewHolder(private val binding: ItemChannelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Channels) {
            binding.channelName.text = channel.channelName
            Glide.with(context).load(channel.channelThumb).into(binding.channelImg)
            binding.root.setOnClickListener { onChannelSelected(channel) }
        }
    }

    inner class ListViewHolder(private val binding: ItemChannelListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Channels) {
            binding.channelName.text = channel.channelName
            Glide.with(context).load(channel.channelThumb).into(binding.channelImg)
            binding.root.setOnClickListener { onChannelSelected(channel) }
        }
    }

    inner class NativeAdViewHolderList(var binding: CustomTemplateListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            loadNativeListTemplate(binding)
        }
    }

    inner class NativeAdViewHolderLargeList(var binding: MetaAdLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            MetaAds.nativeAdFacebook?.let {
                loadNativeListLargeTemplate(binding.root,
                    it
                ) }
        }
    }

    /**
     * Uses equals for both item identity and content, so its results depend on how Channels
     * defines equality.
     */
    class StringDiffCallback(
        private val oldList: List<Channels>,
        private val newList: List<Channels>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

        /**
         * These values are both layout modes and view types.
         */
        companion object {
            const val VIEW_TYPE_LIST = 0
            const val VIEW_TYPE_GRID = 1
        }

}
