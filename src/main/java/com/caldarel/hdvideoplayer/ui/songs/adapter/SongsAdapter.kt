/*
 * Shows a filterable list of audio tracks in a RecyclerView and inserts small and large native ad
 * rows at fixed slots once ads are available. filter and setData rebuild filteredSongs from
 * songsList. getItemCount and getItemViewType map adapter positions to songs or ad slots using
 * isNativeAdLoaded, isLargeAdLoaded and AdsManager.recyclerNative, and onBindViewHolder subtracts
 * the ad rows before a position to find the song index. loadNativeAd and loadNativeAdLArge set the
 * loaded flags, and ad content is read from the shared AdsManager and AppLovinAdUtils objects
 * according to AdsManager.adSdkChoice.
 */
package com.caldarel.hdvideoplayer.ui.songs.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.databinding.CustomTemplateLargeListBinding
import com.caldarel.hdvideoplayer.databinding.CustomTemplateListBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinnewBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinsmallBinding
import com.caldarel.hdvideoplayer.databinding.SongsRecyclerItemsBinding
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.setAnimView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * songsList holds the unfiltered data. The stored context is not used by the ad loaders, which
 * take their own context argument.
 */
class SongsAdapter(
    var songsList: List<Audio>,
    val itemClickListner: AudioSongClickListner,
    val showSongOptions: Boolean,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list actually displayed starts as a copy of songsList, so filter can clear and refill it
     * without touching songsList. Indices given to itemClickListner and compared with
     * selectedIndex refer to this list.
     */
    private var filteredSongs: MutableList<Audio> = songsList.toMutableList()
    /**
     * Track rows use this type. It is also the fallback returned by getItemViewType and built by
     * onCreateViewHolder when they hit an exception.
     */
    private var VIEW_TYPE_VIDEO = 0
     val VIEW_TYPE_AD = 1

    /**
     * onCreateViewHolder builds a plain track row for this type when AdsManager.recyclerNative is
     * off.
     */
    val VIEW_TYPE_AD_LARGE = 2

    /**
     * Adapter-level slots for the small native ad; once it has loaded, getItemCount adds one row
     * for each slot below the current song count.
     */
    private val adPositions = setOf(0, 16, 33)

    /**
     * Large ad slots below the current song count are added to getItemCount while the large ad
     * is loaded and AdsManager.recyclerNative is on.
     */
    val largeAdPositions = setOf(9, 23)
    /**
     * Set only by loadNativeAdLArge, from whether the shared AppLovin view exists.
     */
    var isLargeAdLoaded = false
    /**
     * Set by loadNativeAd and by its load callbacks.
     */
    var isNativeAdLoaded = false
    /**
     * -1 means no row is selected. Otherwise it holds an index into filteredSongs, not an adapter
     * position.
     */
    var selectedIndex = -1

    /**
     * Keeps songs whose title contains the query, ignoring case in the default locale, and
     * preserves their order. An empty query restores the full list. For example, "lo" keeps
     * "Hello" and "Lonely". The whole list is refreshed because the number of ad rows depends on
     * the filtered size.
     */
    fun filter(query: String) {
        filteredSongs.clear()
        if (query.isEmpty()) {
            filteredSongs.addAll(songsList)
        } else {
            val lowerCaseQuery = query.lowercase(Locale.getDefault())
            for (song in songsList) {
                if (song.title.lowercase(Locale.getDefault())
                        .contains(lowerCaseQuery)) {
                    filteredSongs.add(song)
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * A slot adds a row only if its index is below the filtered song count, so a short or heavily
     * filtered list shows fewer ads. If anything throws, only the songs are counted.
     */
    override fun getItemCount(): Int {
        return try {
            // Example: with 20 songs and the ad loaded, slots 0 and 16 are below 20, so the count
            // is 22.
            filteredSongs.size + adPositions.count { position ->
                isNativeAdLoaded && position < filteredSongs.size
            } + largeAdPositions.count { position ->
                AdsManager.recyclerNative && isLargeAdLoaded && position < filteredSongs.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return filteredSongs.size
        }

    }

    /**
     * Removes the ad slots that precede a position, then checks the remaining index against the
     * slot sets. Small ads take precedence over large ones.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            // Each ad slot already placed before this position shifts the following slots by one
            var adsBefore = 0
            // setOf keeps insertion order (0, 16, 33). Example: at position 10 the first slot
            // matches, so adsBefore is 1 and 10 >= 17 fails. The adjusted index is 9, which is a
            // large slot when that ad is enabled. The shift is counted whether or not the small ad
            // is loaded.
            for (adPos in adPositions) {
                if (position >= adPos + adsBefore) adsBefore++
            }
            val adjustedPosition = position - adsBefore
            if (isNativeAdLoaded && adPositions.contains(adjustedPosition)) {
                VIEW_TYPE_AD
            } else if (AdsManager.recyclerNative && isLargeAdLoaded && largeAdPositions.contains(adjustedPosition)) {
                VIEW_TYPE_AD_LARGE
            } else {
                VIEW_TYPE_VIDEO
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return VIEW_TYPE_VIDEO
        }
    }

    /**
     * If AdsManager.nativeAd is already cached, it is reused and the flag is set at once without a
     * refresh. Otherwise an AdMob native ad is requested with the R.string.Native_static unit id.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(context: Context) {
        try {
            if (AdsManager.nativeAd == null) {
                // Keeps small ad rows out of the count while the request is pending.
                isNativeAdLoaded = false
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.Native_static))
                    .forNativeAd { ad: NativeAd ->
                        AdsManager.nativeAd = ad
                        // The ad is cached globally, and the full refresh lets getItemCount add
                        // the small ad rows.
                        isNativeAdLoaded = true
                        notifyDataSetChanged()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // After a failure the flag stays false, so no small ad rows appear.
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
     * Loads nothing. It only mirrors whether AppLovinAdUtils.nativeAdViewApplovin exists, and it
     * does not notify, so the new value shows up only on a later refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdLArge(context: Context) {

        if (AppLovinAdUtils.nativeAdViewApplovin == null) {
            isLargeAdLoaded = false
        } else {
            isLargeAdLoaded = true
        }

    }


    inner class TracksViewHolder(val binding: SongsRecyclerItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers which Audio this holder currently shows, so artwork that finishes late is not
         * put on a recycled row.
         */
        private var boundItem: Audio? = null
        fun bind(item: Audio) {
            boundItem = item
            binding.songTitle.text = item.title
            binding.songArtistName.text = item.artist
            // Resets to the default icon first, so a recycled row does not keep the previous
            // song's artwork while the lookup runs.
            binding.imageView.setImageResource(R.drawable.ic_audio)

            // A new scope is created on each bind and is not tied to any lifecycle. Extraction
            // runs on the IO dispatcher and the result is handled on Main.
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.IO) {
                    AudioImageRetriever().getImageFromAudio(binding.imageView.context, Uri.parse(item.path))
                }

                // When the retriever returns null, the default icon set above stays.
                bitmap?.let {
                    // Disk and memory caches are both disabled, so every bind decodes the bitmap
                    // again.
                    Glide.with(binding.root)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_audio)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                // Compares by identity, so the drawable is applied only if the
                                // holder is still bound to this same Audio object.
                                if (boundItem === item) binding.imageView.setImageDrawable(resource)
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }

    }

    /**
     * Both bindings are inflated, but only one becomes itemView, chosen from adSdkChoice at
     * construction. Any value other than "admob" uses the AppLovin root.
     */
    inner class NativeAdViewHolderList(var binding: CustomTemplateListBinding ,var bindingApplovin: NativeAdApplovinsmallBinding) :
        RecyclerView.ViewHolder(if (AdsManager.adSdkChoice == "admob") binding.root else bindingApplovin.root){
        fun bind() {
            loadNativeListTemplate(binding,bindingApplovin)
        }

    }


    /**
     * For AdMob, fills the headline, body, media and call to action from the shared
     * AdsManager.nativeAd and registers those views. If the ad is null, the texts become null and
     * setNativeAd is skipped. For AppLovin, it moves the single shared view into this row.
     */
    fun loadNativeListTemplate(adView: CustomTemplateListBinding, bindingApplovin: NativeAdApplovinsmallBinding) {

        if (AdsManager.adSdkChoice == "admob") {
            try {
                val headlineView = adView.primary
                headlineView.text = AdsManager.nativeAd?.headline

                val bodyView = adView.adBody
                bodyView.text = AdsManager.nativeAd?.body

                val mediaView = adView.AdImage
                mediaView.mediaContent = AdsManager.nativeAd?.mediaContent

                val callToActionView = adView.cta
                callToActionView.text = AdsManager.nativeAd?.callToAction


                // The asset views are registered before setNativeAd, as the AdMob NativeAdView
                // expects.
                adView.adViewLayout.headlineView = headlineView
                adView.adViewLayout.mediaView = mediaView
                adView.adViewLayout.callToActionView = callToActionView

                AdsManager.nativeAd?.let {
                    adView.adViewLayout.setNativeAd(it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        else if (AdsManager.adSdkChoice == "applovin") {
            try {
                // A view can have only one parent, so the shared AppLovin view is detached from
                // any row that held it before being added here. That earlier row is left empty.
                AppLovinAdUtils.nativeAdViewApplovinSmall?.let { adView ->
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    // Clears the container so rebinding the same row does not stack views.
                    bindingApplovin.root.removeAllViews()
                    bindingApplovin.root.addView(adView)
                }
            } catch (e: Exception) {
                Log.e("AppLovinNative", "Adding View Exception ${e.message}")
                e.printStackTrace()
            }
        }

    }

    /**
     * Like NativeAdViewHolderList, the root is chosen from adSdkChoice, using the large layouts.
     */
    inner class NativeAdViewHolderLargeList(var binding: CustomTemplateLargeListBinding, var bindingAppLovin: NativeAdApplovinnewBinding) :
        RecyclerView.ViewHolder(if (AdsManager.adSdkChoice == "admob") binding.root else bindingAppLovin.root) {
        fun bind() {
            loadNativeListLargeTemplate(binding,bindingAppLovin)
        }

    }


    /**
     * Does nothing while recyclerNative is off. The AdMob branch reads AdsManager.nativeAdNow, not
     * the small ad's nativeAd, and also binds the icon.
     */
    fun loadNativeListLargeTemplate(adView: CustomTemplateLargeListBinding, bindingAppLovin: NativeAdApplovinnewBinding) {
        if (AdsManager.recyclerNative){
            if (AdsManager.adSdkChoice == "admob") {
                try {
                    val headlineView = adView.adHeadline
                    headlineView.text = AdsManager.nativeAdNow?.headline

                    val bodyView = adView.adBody
                    bodyView.text = AdsManager.nativeAdNow?.body

                    val mediaView = adView.adMedia
                    mediaView.mediaContent = AdsManager.nativeAdNow?.mediaContent

                    val iconview = adView.adAppIcon
                    iconview.setImageDrawable(AdsManager.nativeAdNow?.icon?.drawable)

                    val callToActionView = adView.adCallToAction
                    callToActionView.text = AdsManager.nativeAdNow?.callToAction


                    adView.nativeadview.headlineView = headlineView
                    adView.nativeadview.mediaView = mediaView
                    adView.nativeadview.callToActionView = callToActionView
                    // The icon is registered in the same way as the other assets before
                    // setNativeAd.
                    adView.nativeadview.setIconView(iconview)

                    AdsManager.nativeAdNow?.let {
                        adView.nativeadview.setNativeAd(it)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else if (AdsManager.adSdkChoice == "applovin") {
                try {
                    // Uses the same detach-and-attach steps as the small ad, with
                    // AppLovinAdUtils.nativeAdViewApplovin.
                    AppLovinAdUtils.nativeAdViewApplovin?.let { adView ->
                        (adView.parent as? ViewGroup)?.removeView(adView)
                        bindingAppLovin.root.removeAllViews()
                        bindingAppLovin.root.addView(adView)
                    }
                } catch (e: Exception) {
                    Log.e("AppLovinNative", "Adding View Exception ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Any exception, including the IllegalArgumentException for an unknown type, falls back to a
     * track row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        try {
            return when (viewType) {
                VIEW_TYPE_VIDEO -> {
                    val binding =
                        SongsRecyclerItemsBinding.inflate(inflater, parent, false)
                    TracksViewHolder(binding)
                }

                // Both layouts are inflated so the holder can pick its root from adSdkChoice.
                VIEW_TYPE_AD -> {
                    val binding = NativeAdApplovinsmallBinding.inflate(inflater, parent, false)
                    val adView = CustomTemplateListBinding.inflate(inflater,parent,false)
                    NativeAdViewHolderList(adView,binding)
                }

                VIEW_TYPE_AD_LARGE -> {

                    if (!AdsManager.recyclerNative){
                        val binding =
                            SongsRecyclerItemsBinding.inflate(inflater, parent, false)
                        TracksViewHolder(binding)
                    }else{
                        val binding = NativeAdApplovinnewBinding.inflate(inflater, parent, false)
                        val adView = CustomTemplateLargeListBinding.inflate(inflater,parent,false)
                        NativeAdViewHolderLargeList(adView,binding)
                    }

                }

                else -> throw IllegalArgumentException("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val binding =
                SongsRecyclerItemsBinding.inflate(inflater, parent, false)
            return TracksViewHolder(binding)
        }
    }

    /**
     * Turns an adapter position into an index in filteredSongs by subtracting the ad rows placed
     * before it. adsBefore counts small slots strictly before the position, and only when the
     * small ad is loaded. slotsBefore repeats the shift from getItemViewType and is used to match
     * large slots.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Count the small and large ad slots that come before this position
        var adsBefore = 0
        for (adPos in adPositions) {
            if (isNativeAdLoaded && position > adPos + adsBefore) adsBefore++
        }
        var largeAdsBefore = 0
        var slotsBefore = 0
        for (adPos in adPositions) {
            if (position >= adPos + slotsBefore) slotsBefore++
        }
        for (adPos in largeAdPositions) {
            // Large slots are matched against the position less the small slots counted as in
            // getItemViewType. Example: at
            // position 18, adsBefore is 2 and largeAdsBefore is 1, so bindPosition is 15.
            if (AdsManager.recyclerNative && isLargeAdLoaded && position - slotsBefore > adPos) largeAdsBefore++
        }
        when (holder.itemViewType) {
            VIEW_TYPE_VIDEO -> {
                // Example with both ads loaded and recyclerNative on, at position 17: adsBefore is
                // 1 because 17 > 0 holds but 17 > 17 fails. slotsBefore is 2, and 15 > 9 makes
                // largeAdsBefore 1, so the song index is 15.
                val bindPosition = position - adsBefore - largeAdsBefore

                // Positions that map outside filteredSongs are not bound, so such a row keeps
                // whatever it showed before.
                if (bindPosition in filteredSongs.indices) {
                    val track = filteredSongs[bindPosition]
                    (holder as TracksViewHolder).bind(track)
                    setAnimView(holder.binding.anim)

                    // The playing indicator appears only when this row's index matches
                    // selectedIndex and GlobalValues.audioPlaying is true. Otherwise it is hidden,
                    // so recycled rows do not keep it.
                    if (bindPosition == selectedIndex && GlobalValues.audioPlaying.value == true){
                        Log.e("checkCurrentss","check video index : $selectedIndex")
                        holder.binding.anim.visibility = View.VISIBLE
                    }else{
                        Log.e("checkCurrentss","check video index : $bindPosition \n selected index : $selectedIndex")
                        holder.binding.anim.visibility = View.GONE
                    }


                    // bindPosition is captured at bind time, while selectedIndex is read at click
                    // time. The listener receives the filtered index and filteredSongs, not
                    // songsList, and audioPlaying is set to true afterwards.
                    holder.binding.layout.setOnClickListener {
                        if (bindPosition == selectedIndex) {
                            holder.binding.anim.visibility = View.VISIBLE
                        } else {
                            holder.binding.anim.visibility = View.GONE
                        }
                        itemClickListner.onSongClicked(bindPosition, filteredSongs)
                        GlobalValues.audioPlaying.value = true
                    }

                    // The anchor view and its context are passed with the same filtered index and
                    // list.
                    if (showSongOptions) {
                        holder.binding.songOptions.visibility = View.VISIBLE
                        holder.binding.songOptions.setOnClickListener {
                            itemClickListner.onOptionsClicked(
                                holder.binding.anchorView.context,
                                holder.binding.anchorView, bindPosition, filteredSongs)

                        }
                    } else {
                        // Hiding the button when options are off ensures a recycled row does not
                        // keep it.
                        holder.binding.songOptions.visibility = View.GONE
                    }

                }
            }

            VIEW_TYPE_AD -> {
                (holder as NativeAdViewHolderList).bind()
            }


            VIEW_TYPE_AD_LARGE -> {
                // While recyclerNative is off, a large-ad row is not bound.
                if (AdsManager.recyclerNative) (holder as NativeAdViewHolderLargeList).bind()
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }


    /**
     * Replaces both lists, so any active filter query is dropped and the full list is shown.
     */
    fun setData(list: List<Audio>) {
        songsList = list
        filteredSongs = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The final notifyDataSetChanged rebinds every row, so each one checks its indicator against
     * the new selectedIndex.
     */
    fun updateSelectedIndex(newIndex: Int) {
        val previousIndex = selectedIndex
        selectedIndex = newIndex
        notifyItemChanged(previousIndex)
        notifyItemChanged(newIndex)
        notifyDataSetChanged()
    }



}
