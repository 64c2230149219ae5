/*
 * Shows a filterable list of artists in a RecyclerView, with small and large native ad rows mixed
 * in at fixed slot positions. filter and setData rebuild filteredSongs from list. getItemCount,
 * getItemViewType and onBindViewHolder each recompute how many ad slots come before a position,
 * using the same slot sets, the AdsManager.recyclerNative switch and the two loaded flags, so
 * those three must agree for rows to map to the right artist. onCreateViewHolder builds either an
 * artist row or an ad holder whose root is the AdMob or AppLovin layout, chosen by
 * AdsManager.adSdkChoice. Artist rows load their cover off the main thread and send clicks to
 * artistClickListner.
 */
package com.caldarel.hdvideoplayer.ui.artist.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.databinding.CustomTemplateLargeListBinding
import com.caldarel.hdvideoplayer.databinding.CustomTemplateListBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinnewBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinsmallBinding
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

class ArtistAdapter(var list: List<Artist>,val artistClickListner: ArtistClickListner,val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While false, small ad slots are neither counted in getItemCount nor returned as a view type.
     */
    var isNativeAdLoaded = false
    val VIEW_TYPE_AD = 1
    val VIEW_TYPE_AD_LARGE = 2
    var isLargeAdLoaded = false
    /**
     * Row positions of small ad slots. setOf keeps insertion order, so the loops below walk these
     * in ascending order, and their running counts depend on that order.
     */
    private val adPositions = setOf(1, 16,33)
    /**
     * Row positions of large ad slots, which only take effect while isLargeAdLoaded is true.
     */
    val largeAdPositions = setOf(9,23)
    private var VIEW_TYPE_VIDEO = 0
    /**
     * Working copy that the adapter shows, so filtering never changes list itself.
     */
    private var filteredSongs: MutableList<Artist> = list.toMutableList()
    /**
     * Always rebuilds from the full list, so successive queries do not narrow each other, and an
     * empty query restores every artist.
     */
    fun filter(query: String) {
        filteredSongs.clear()
        if (query.isEmpty()) {
            filteredSongs.addAll(list)
        } else {
            for (item in list) {
                // Case-insensitive substring match on the title, with both sides lowercased in the
                // default locale; for example "bea" matches "The Beatles".
                if (item.title.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredSongs.add(item)
                }
            }
        }
        // Both the row count and the ad positions depend on the filtered size, so the whole list
        // is redrawn.
        notifyDataSetChanged()
    }
    inner class ArtistViewHolder(itemview: View): RecyclerView.ViewHolder(itemview) {
        val albumtitle: TextView = itemView.findViewById(R.id.songTitle)
        val albumArtist: TextView = itemView.findViewById(R.id.songArtistName)
        val songOptionsMenu: ImageView = itemView.findViewById(R.id.songOptions)
        val songCover:ImageView = itemView.findViewById(R.id.imageView)
        val layout:ConstraintLayout = itemView.findViewById(R.id.layout)
        val anchorView: View = itemView.findViewById(R.id.anchorView)
        /**
         * Artist this holder was last bound to. The cover loader compares it by identity to drop
         * images that arrive after the holder was reused.
         */
        var coverItem: Artist? = null
        
    }

    /**
     * Both bindings are inflated, but the row's view is only the root chosen by
     * AdsManager.adSdkChoice at construction; any value other than "admob" uses the AppLovin
     * layout.
     */
    inner class NativeAdViewHolderList(var binding: CustomTemplateListBinding, var bindingApplovin: NativeAdApplovinsmallBinding) :
        RecyclerView.ViewHolder(
            if (AdsManager.adSdkChoice == "admob") {
                binding.root
            } else {
                bindingApplovin.root
            }) {

        // Fills whichever layout is showing with the current small ad.
        fun bind() {
            loadNativeListTemplate(binding, bindingApplovin)
        }
    }

    inner class NativeAdViewHolderLargeList(
        var binding: CustomTemplateLargeListBinding,
        var bindingAppLovin: NativeAdApplovinnewBinding,
    ) :
        RecyclerView.ViewHolder(
            if (AdsManager.adSdkChoice == "admob") {
                binding.root
            } else {
                bindingAppLovin.root
            }
        ) {

        // Fills whichever layout is showing with the current large ad.
        fun bind() {
            loadNativeListLargeTemplate(binding, bindingAppLovin)
        }
    }

    override fun getItemCount(): Int {
        // Slots count only when they fall inside the artist count and their ad has loaded. With 20
        // artists and both ads, slots 1 and 16 count (2), and large slot 9 counts but 23 does not,
        // giving 23 rows.
        return try {
            val adCount = adPositions.count { AdsManager.recyclerNative && isNativeAdLoaded && it < filteredSongs.size }
            val largeAdCount = largeAdPositions.count { AdsManager.recyclerNative && isLargeAdLoaded && it < filteredSongs.size }

            filteredSongs.size + adCount + largeAdCount
        }catch (e:Exception){
            e.printStackTrace()
            // If counting throws, the list falls back to artist rows only.
            filteredSongs.size
        }
    }


    override fun getItemViewType(position: Int): Int {
        return try {
            // Each slot already passed shifts the following slots by one
            var adCount = 0
            for (adPosition in adPositions) {
                // Small slots are counted only while ads are enabled and loaded.
                if (AdsManager.recyclerNative && isNativeAdLoaded && position >= adPosition + adCount) {
                    adCount++
                }
            }
            var largeAdCount = 0
            for (largeAdPosition in largeAdPositions) {
                // Unlike the loop above, this one counts passed large slots whatever the flags
                // say; the flags only apply at the isLargeAdLoaded check below.
                if (position >= largeAdPosition + largeAdCount) {
                    largeAdCount++
                }
            }
            if (AdsManager.recyclerNative) {
                if (isLargeAdLoaded) {
                    // A position is a large slot when subtracting every slot already passed lands
                    // on an entry of largeAdPositions. Large slots are tested before small ones.
                    if (largeAdPositions.contains(position - adCount - largeAdCount)) {
                        return VIEW_TYPE_AD_LARGE
                    }
                }
                if (isNativeAdLoaded) {
                    // Trace with small ads loaded: position 2 has passed slot 1, so adCount is 1,
                    // and 2 - 1 = 1 is in adPositions, giving VIEW_TYPE_AD. Position 1 gives 1 - 1
                    // = 0 and stays an artist row.
                    if (adPositions.contains(position - adCount)) {
                        return VIEW_TYPE_AD
                    }
                }
            }
            // Also returned whenever recyclerNative is off, so every row is then an artist row.
            VIEW_TYPE_VIDEO
        }catch (e:Exception){
            e.printStackTrace()
            VIEW_TYPE_VIDEO
        }
    }


    /**
     * Copies headline, body, media, icon and call to action from AdsManager.nativeAdNow into the
     * AdMob template and registers those views with the native ad view. With no ad loaded, the
     * texts become null and setNativeAd is skipped. Failures are printed and do not stop the
     * AppLovin step below.
     */
    fun loadNativeListLargeTemplate(
        adView: CustomTemplateLargeListBinding,
        bindingAppLovin: NativeAdApplovinnewBinding
    ) {
        val largeAd = AdsManager
        if (largeAd.recyclerNative) {
            try {
                val adHeadline = adView.adHeadline
                adHeadline.text = largeAd.nativeAdNow?.headline
                val adBody = adView.adBody
                adBody.text = largeAd.nativeAdNow?.body
                val adMedia = adView.adMedia
                adMedia.setMediaContent(largeAd.nativeAdNow?.mediaContent)
                val adAppIcon = adView.adAppIcon
                val icon = largeAd.nativeAdNow?.icon
                adAppIcon.setImageDrawable(icon?.drawable)
                val adCallToAction = adView.adCallToAction
                adCallToAction.text = largeAd.nativeAdNow?.callToAction
                adView.nativeadview.headlineView = adView.adHeadline
                adView.nativeadview.mediaView = adView.adMedia
                adView.nativeadview.callToActionView = adCallToAction
                adView.nativeadview.iconView = adAppIcon
                largeAd.nativeAdNow?.let {
                    adView.nativeadview.setNativeAd(
                        it
                    )
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            // With AppLovin the row shows the one shared AppLovin view, taken from the row that
            // showed it before.
            if (largeAd.adSdkChoice == "applovin") {
                AppLovinAdUtils.nativeAdViewApplovin?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    bindingAppLovin.root.removeAllViews()
                    bindingAppLovin.root.addView(view)
                }
            }
        }
    }
    /**
     * Works like the large template, but reads AdsManager.nativeAd and has no icon.
     */
    fun loadNativeListTemplate(
        adView: CustomTemplateListBinding,
        bindingApplovin: NativeAdApplovinsmallBinding
    ) {
        val smallAd = AdsManager
        if (smallAd.recyclerNative) {
            try {
                val smallPrimary = adView.primary
                smallPrimary.text = smallAd.nativeAd?.headline
                val adBody = adView.adBody
                adBody.text = smallAd.nativeAd?.body
                val adMedia = adView.AdImage
                adMedia.setMediaContent(smallAd.nativeAd?.mediaContent)
                val adCTA = adView.cta
                adCTA.text = smallAd.nativeAd?.callToAction
                adView.adViewLayout.headlineView = smallPrimary
                adView.adViewLayout.mediaView = adMedia
                adView.adViewLayout.callToActionView = adCTA
                smallAd.nativeAd?.let {
                    adView.adViewLayout.setNativeAd(
                        it,
                    )
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            if (smallAd.adSdkChoice == "applovin") {
                // The one shared small AppLovin view is detached from whatever row held it before,
                // since a View that already has a parent cannot be added again. It then becomes
                // this row's only child.
                AppLovinAdUtils.nativeAdViewApplovinSmall?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    bindingApplovin.root.removeAllViews()
                    bindingApplovin.root.addView(view)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(context: Context) {

    }
    fun loadNativeAdAppLovin(activity: Activity) {

    }
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdLArge(context: Context) {

    }
    fun loadNativeAdSmall(activity: Activity) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

        // Any failure, including an unknown view type, falls back to an artist row.
        return try {
            when (viewType) {
                VIEW_TYPE_VIDEO -> {
                    val itemView =
                        inflater.inflate(R.layout.artist_recycler_item, parent, false)
                    ArtistViewHolder(itemView)
                }

                VIEW_TYPE_AD -> {
                    // With recyclerNative off, an artist row is built for an ad type instead.
                    // onBindViewHolder then leaves that row unfilled, because its itemViewType is
                    // still the ad type and the ad branch does nothing while ads are off.
                    if (AdsManager.recyclerNative) {
                        val bindingApplovin =
                            NativeAdApplovinsmallBinding.inflate(inflater, parent, false)
                        val binding = CustomTemplateListBinding.inflate(inflater, parent, false)
                        NativeAdViewHolderList(binding,bindingApplovin)
                    } else {
                        val itemView =
                            inflater.inflate(R.layout.artist_recycler_item, parent, false)
                        ArtistViewHolder(itemView)
                    }
                }

                VIEW_TYPE_AD_LARGE -> {
                    if (AdsManager.recyclerNative) {
                        val bindingAppLovin =
                            NativeAdApplovinnewBinding.inflate(inflater, parent, false)
                        val binding =
                            CustomTemplateLargeListBinding.inflate(inflater, parent, false)
                        NativeAdViewHolderLargeList(binding,bindingAppLovin)
                    } else {
                        val itemView =
                            inflater.inflate(R.layout.artist_recycler_item, parent, false)
                        ArtistViewHolder(itemView)
                    }
                }

                else -> throw IllegalArgumentException("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val itemView = inflater.inflate(R.layout.artist_recycler_item, parent, false)
            ArtistViewHolder(itemView)
        }
    }



    /**
     * Maps the row position back to an index in filteredSongs by subtracting the ad slots shown
     * before it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Number of ad slots before this position, used to map it back to a list index
        var adCount = 0
        for (adPosition in adPositions) {
            // Trace with small ads loaded: position 3 is past slot 1 (3 > 1) but not past 16, so
            // adCount is 1 and the artist index becomes 2.
            if (AdsManager.recyclerNative && isNativeAdLoaded && position > adPosition + adCount) {
                adCount++
            }
        }
        var largeAdCount = 0
        for (largeAdPosition in largeAdPositions) {
            // Large slots are compared after also shifting them by the small slots already
            // counted.
            if (AdsManager.recyclerNative && isLargeAdLoaded && position > largeAdPosition + largeAdCount + adCount) {
                largeAdCount++
            }
        }

        when (holder.itemViewType) {
            VIEW_TYPE_VIDEO -> {
                // With no ads counted, the index equals the position.
                val currentItem = filteredSongs[position- adCount-largeAdCount]
                val viewHolder = holder as ArtistViewHolder
                viewHolder.albumtitle.text = currentItem.title
                // The second line shows the artist's song count, not a name.
                viewHolder.albumArtist.text = currentItem.numberOfSongs.toString()
                holder.songOptionsMenu.setOnClickListener {
                }

                holder.layout.setOnClickListener {
                    artistClickListner.onArtistClicked(currentItem)
                }
                viewHolder.coverItem = currentItem
                // Reset to the placeholder first, so a recycled row never shows the previous
                // artist's cover while the new one loads.
                viewHolder.songCover.setImageResource(R.drawable.ic_audio)
                // The cover is read on the IO dispatcher from the artist's first track, so list
                // must be non-empty and start with an Audio. The result is applied back on the
                // main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    val image = withContext(Dispatchers.IO) {
                        val audioImageRetriever = AudioImageRetriever()
                        audioImageRetriever.getImageFromAudio(
                            holder.itemView.context,
                            Uri.parse((currentItem.list[0] as Audio).path)
                        )
                    }
                    // Skipped if no image was found or if the holder has since been bound to
                    // another artist.
                    if (image != null && viewHolder.coverItem === currentItem) {
                        // Both Glide caches are turned off, so each bind decodes the image again.
                        Glide.with(holder.itemView.context)
                            .load(image)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.ic_audio)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // Checked again because Glide delivers the drawable later
                                    // still, by which time the row may have been reused.
                                    if (viewHolder.coverItem === currentItem) {
                                        viewHolder.songCover.setImageDrawable(resource)
                                    }

                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                    }
                }
            }

            VIEW_TYPE_AD -> {
                    if (AdsManager.recyclerNative) {
                        (holder as NativeAdViewHolderList).bind()
                    }
            }
            VIEW_TYPE_AD_LARGE -> {
                if (AdsManager.recyclerNative){
                    (holder as NativeAdViewHolderLargeList).bind()}
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Replaces the data and resets filteredSongs to all of it, so any active filter query is
     * dropped.
     */
    fun setData(list: List<Artist>){
        this.list = list
        filteredSongs = list.toMutableList()
        notifyDataSetChanged()
    }

}
