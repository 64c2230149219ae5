/*
 * Shows albums in a RecyclerView with native ad rows mixed in at fixed slots, and lets the list be
 * narrowed by a title search. filter and setData rebuild filteredSongs, which every row count and
 * index mapping reads. getItemCount, getItemViewType and onBindViewHolder each work out how many
 * ad slots lie before a position, using adPositions, largeAdPositions, the two loaded flags and
 * AdsManager.recyclerNative. The flags are set by loadNativeAd and loadNativeAdLArge, and nothing
 * here refreshes the list when they change. Album rows load cover art from the first song's file
 * on a background thread and apply it with Glide.
 */
package com.caldarel.hdvideoplayer.ui.albumb.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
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
import com.google.android.gms.ads.nativead.MediaView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.databinding.CustomTemplateLargeListBinding
import com.caldarel.hdvideoplayer.databinding.CustomTemplateListBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinnewBinding
import com.caldarel.hdvideoplayer.databinding.NativeAdApplovinsmallBinding
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

class AlbumAdapter(
    var list: List<Albums>,
    val albumClickListner: AlbumsClickListner,
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only from whether the AppLovin small ad view exists. Together with
     * AdsManager.recyclerNative, it decides whether small ad slots are counted and shown.
     */
    var isNativeAdLoaded = false
    /**
     * Set only from whether the AppLovin large ad view exists, and used with recyclerNative in the
     * same way for large slots.
     */
    var isLargeAdLoaded = false

    /**
     * View type for album rows. It is also the fallback type when the view type lookup throws.
     */
    private var VIEW_TYPE_VIDEO = 0
    val VIEW_TYPE_AD = 1
    val VIEW_TYPE_AD_LARGE = 2
    /**
     * A separate copy of list, so clearing it during filter leaves list untouched. All row counts
     * and album indexes are taken from this list.
     */
    private var filteredSongs: MutableList<Albums> = list.toMutableList()  // Initialize with the original list

    /**
     * The slots are walked in the iteration order of setOf, which keeps insertion order. Each
     * later slot is shifted by the ads already counted before it.
     */
    private val adPositions = setOf(1, 16, 33)
    /**
     * Large ad slots work the same way, but they are also pushed down by any small ads counted
     * before them.
     */
    val largeAdPositions = setOf(9, 23)


    /**
     * Rebuilds filteredSongs from the full list each time, so a shorter query widens the results
     * again. Matching is a case-insensitive substring test on title in the default locale, and an
     * empty query keeps every album. Example: the query "Rock" keeps titles "Soft rock" and
     * "ROCKS".
     */
    fun filter(query: String) {
        filteredSongs.clear()  // Clear the filtered list

        if (query.isEmpty()) {
            filteredSongs.addAll(list)

        } else {
            for (category in list) {
                if (category.title.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredSongs.add(category)
                }
            }
        }
        // The row count and every ad slot shift depend on the filtered size, so the whole list is
        // redrawn.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // Ad slots count only where they fall inside the albums and their ad has loaded (as
        // getItemViewType shows them). Example: 10 albums with both ads gives one small slot
        // (1 < 10) and one large slot (9 < 10), so 12 rows.
        val filteredTotalItemCount = try {
            val baseItemCount = filteredSongs.size
            val adsInserted = adPositions.count { AdsManager.recyclerNative && isNativeAdLoaded && it < filteredSongs.size }
            val largeAdsInserted = largeAdPositions.count { AdsManager.recyclerNative && isLargeAdLoaded && it < baseItemCount }
            baseItemCount + adsInserted + largeAdsInserted
        } catch (e: Exception) {
            e.printStackTrace()
            filteredSongs.size  // Fallback to base item count if an exception occurs
        }
        return filteredTotalItemCount
    }


    /**
     * Maps an adapter position to a row type by counting ad slots at or before it. Example with
     * small ads only: position 2 gives adCount 1, and 2 - 1 = 1 is in adPositions, so it is an ad.
     * Position 1 gives 1 - 1 = 0, which is an album. So the first small ad is drawn after albums 0
     * and 1.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            var adCount = 0
            adPositions.forEach { adPosition ->
                if (AdsManager.recyclerNative && isNativeAdLoaded && position >= adPosition + adCount) {
                    adCount++
                }
            }

            // Counted without checking the flags. The count is only used in the large branch,
            // which checks isLargeAdLoaded itself.
            var largeAdCount = 0
            largeAdPositions.forEach { largeAdPosition ->
                if (position >= largeAdPosition + largeAdCount) {
                    largeAdCount++
                }
            }

            return when {
                // Large slots are tested first, so a position that matches both sets becomes a
                // large ad. Example with both ads loaded: position 11 has adCount 1 and
                // largeAdCount 1, and 11 - 2 = 9 is a large slot.
                AdsManager.recyclerNative && isLargeAdLoaded && largeAdPositions.contains(position - adCount - largeAdCount) -> VIEW_TYPE_AD_LARGE
                AdsManager.recyclerNative && isNativeAdLoaded && adPositions.contains(position - adCount) -> VIEW_TYPE_AD
                else -> VIEW_TYPE_VIDEO
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to an album row, which both onCreateViewHolder and onBindViewHolder can
            // handle.
            return VIEW_TYPE_VIDEO
        }
    }


    /**
     * Only records whether the AppLovin small view is present, whatever adSdkChoice is. The row
     * layout changes only after the caller refreshes the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAd(context: Context) {
        try {
            isNativeAdLoaded = AppLovinAdUtils.nativeAdViewApplovinSmall != null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as loadNativeAd, but for the large AppLovin view.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadNativeAdLArge(context: Context) {
        isLargeAdLoaded = AppLovinAdUtils.nativeAdViewApplovin != null
    }


    /**
     * Holds both the AdMob and the AppLovin bindings. Only the one matching adSdkChoice becomes
     * the row's view, and that choice is read once, when the holder is created.
     */
    inner class NativeAdViewHolderLargeList(
        var binding: CustomTemplateLargeListBinding,
        var bindingAppLovin: NativeAdApplovinnewBinding
    ) :
        RecyclerView.ViewHolder(if (AdsManager.adSdkChoice == "admob") binding.root else bindingAppLovin.root) {

        fun bind() {
            loadNativeListLargeTemplate(binding, bindingAppLovin)
        }

    }

    /**
     * Fills the large AdMob template from AdsManager.nativeAdNow, but only when recyclerNative is
     * on. The asset views are filled and registered on the NativeAdView before setNativeAd is
     * called.
     */
    fun loadNativeListLargeTemplate(
        adView: CustomTemplateLargeListBinding,
        bindingAppLovin: com.caldarel.hdvideoplayer.databinding.NativeAdApplovinnewBinding) {
        if (AdsManager.recyclerNative) {
            when (AdsManager.adSdkChoice) {
                "admob" -> {
                    try {
                        val headlineView: TextView = adView.adHeadline
                        headlineView.text = AdsManager.nativeAdNow?.headline
                        val bodyView: TextView = adView.adBody
                        bodyView.text = AdsManager.nativeAdNow?.body
                        val mediaView: MediaView = adView.adMedia
                        mediaView.mediaContent = AdsManager.nativeAdNow?.mediaContent
                        val imageView: ImageView = adView.adAppIcon
                        imageView.setImageDrawable(AdsManager.nativeAdNow?.icon?.drawable)
                        val callToActionView: TextView = adView.adCallToAction
                        callToActionView.text = AdsManager.nativeAdNow?.callToAction

                        adView.nativeadview.headlineView = headlineView
                        adView.nativeadview.mediaView = mediaView
                        adView.nativeadview.callToActionView = callToActionView
                        adView.nativeadview.iconView = imageView
                        // Skipped when nativeAdNow is null, which leaves the template's fields
                        // empty.
                        AdsManager.nativeAdNow?.let { nativeAd ->
                            adView.nativeadview.setNativeAd(nativeAd) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                "applovin" -> {

                }
            }
        }
    }

    /**
     * Looks up the album row's views once per holder, so binding does not search the view tree
     * each time.
     */
    inner class Albumviewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val albumtitle: TextView = itemView.findViewById(R.id.songTitle)
        val noOfSongs: TextView = itemView.findViewById(R.id.numberOfSongs)

        val songOptionsMenu: ImageView = itemView.findViewById(R.id.songOptions)
        val songCover: ImageView = itemView.findViewById(R.id.imageView)
        val layout: ConstraintLayout = itemView.findViewById(R.id.layout)
        val anchorView: View = itemView.findViewById<View>(R.id.anchorView)
    }

    /**
     * Like the large holder: both bindings are kept, and adSdkChoice picks which root is shown.
     */
    inner class NativeAdViewHolderList(
        var binding: CustomTemplateListBinding,
        var bindingApplovin: NativeAdApplovinsmallBinding
    ) : RecyclerView.ViewHolder(if (AdsManager.adSdkChoice=="admob")binding.root else bindingApplovin.root) {

        fun bind() {
            loadNativeListTemplate(binding,bindingApplovin)
        }

    }

    /**
     * The AdMob branch fills from AdsManager.nativeAd, a different object from the nativeAdNow
     * used by the large template. The media view also serves as the image slot, and no icon is
     * set.
     */
    fun loadNativeListTemplate(adView: CustomTemplateListBinding,bindingApplovin: NativeAdApplovinsmallBinding) {
        if (AdsManager.recyclerNative) {
            when (AdsManager.adSdkChoice) {
                "admob" -> {
                    try {
                        val headlineView: TextView = adView.primary
                        headlineView.text = AdsManager.nativeAd?.headline

                        val bodyView: TextView = adView.adBody
                        bodyView.text = AdsManager.nativeAd?.body

                        val mediaView: MediaView = adView.AdImage
                        mediaView.mediaContent = AdsManager.nativeAd?.mediaContent

                        val callToActionView: TextView = adView.cta
                        callToActionView.text = AdsManager.nativeAd?.callToAction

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

                "applovin" -> {
                    try {
                        // The lambda's adView is the shared AppLovin view, not the parameter. A
                        // view can have only one parent and addView throws if it already has one,
                        // so it is detached first. Each bind moves this same view into the newest
                        // ad row.
                        AppLovinAdUtils.nativeAdViewApplovinSmall?.let { adView ->
                            (adView.parent as? ViewGroup)?.removeView(adView) // Ensure ad view is removed from its parent if needed
                            bindingApplovin.root.removeAllViews() // Clear any previous ad view
                            bindingApplovin.root.addView(adView) // Add the new ad view to the ad container
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Recomputes the ad offsets with a strict greater-than, so an offset counts only the ads
     * placed before this position. Example with small ads only: at position 3, 3 > 1 gives
     * adOffset 1, so album index 2 is shown. This matches the ad at position 2 from
     * getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var adOffset = 0
        adPositions.forEach { adPosition ->
            if (AdsManager.recyclerNative && isNativeAdLoaded && position > adPosition + adOffset) {
                adOffset++
            }
        }

        var largeAdOffset = 0
        largeAdPositions.forEach { largeAdPosition ->
            if (AdsManager.recyclerNative && isLargeAdLoaded && position > largeAdPosition + largeAdOffset + adOffset) {
                largeAdOffset++
            }
        }

        when (holder.itemViewType) {
            VIEW_TYPE_VIDEO -> {

                val songPosition = position - adOffset - largeAdOffset

                try {
                    // Guards against an index outside filteredSongs. Such rows get placeholder
                    // text instead of throwing.
                    if (songPosition >= 0 && songPosition < filteredSongs.size) {
                        val category = filteredSongs[songPosition]
                        holder as Albumviewholder
                        holder.albumtitle.text = category.title
                        holder.noOfSongs.text = category.numberOfSongs.toString()
                        val anchorView: View = holder.anchorView
                        holder.layout.setOnClickListener {
                            albumClickListner.onAlbumClicked(
                                category
                            )
                        }

                        // The tag records which album this holder currently shows. A recycled
                        // holder gets a new tag, which the async load checks before touching the
                        // image.
                        holder.songCover.tag = category
                        // Reset first, so a recycled row does not keep the previous album's cover
                        // while the new one loads.
                        holder.songCover.setImageResource(R.drawable.ic_audio)
                        // Artwork is read from the album's first song on the IO dispatcher, then
                        // applied on the main thread. The scope is not tied to the view, so the
                        // tag checks are what keep stale results out.
                        CoroutineScope(Dispatchers.Main).launch {
                            val drawable = withContext(Dispatchers.IO) {
                                AudioImageRetriever().getImageFromAudio(
                                    holder.itemView.context,
                                    Uri.parse(category.list[0].path)
                                )
                            }

                            // When no artwork is found, the cover keeps the default icon. A result
                            // for an album the row no longer shows is dropped.
                            if (holder.songCover.tag !== category) return@launch
                            drawable?.let {
                                // Loaded with no disk or memory caching, so each bind decodes the
                                // artwork again.
                                Glide.with(holder.itemView.context)
                                    .load(drawable)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)  // Disable disk caching
                                    .skipMemoryCache(true)
                                    .placeholder(R.drawable.ic_audio)
                                    .into(object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                        ) {
                                            // Checked again because the Glide load finishes later,
                                            // and the holder may have been rebound in the
                                            // meantime.
                                            if (holder.songCover.tag === category) {
                                                holder.songCover.setImageDrawable(resource)
                                            }
                                        }

                                        // Left empty, so the image view keeps whatever drawable
                                        // was last set.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                            }
                        }


                    } else {

                        Log.e("AlbumAdapter", "Index out of bounds: $songPosition")
                        holder as Albumviewholder
                        holder.albumtitle.text = "Unknown"
                        holder.noOfSongs.text = "0"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }


            }

            VIEW_TYPE_AD -> {
                // When recyclerNative is off, onCreateViewHolder made an album holder for this
                // type. So the cast is skipped and the row stays as it was inflated.
                if (AdsManager.recyclerNative) {
                    (holder as NativeAdViewHolderList).bind()
                } else {
                    return
                }
            }

            VIEW_TYPE_AD_LARGE -> {
                // Same guard as the small ad branch: with recyclerNative off, this holder is an
                // album holder.
                if (AdsManager.recyclerNative) {
                    (holder as NativeAdViewHolderLargeList).bind()
                } else {
                    return
                }

            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }


    /**
     * Inflates both ad layouts for each ad holder, since the holder picks its root by adSdkChoice.
     * With recyclerNative off, the ad types get an album layout instead.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        try {
            return when (viewType) {
                VIEW_TYPE_VIDEO -> {
                    Albumviewholder(
                        inflater.inflate(
                            R.layout.album_recycler_item,
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_AD -> {
                    if (AdsManager.recyclerNative) {
                        val binding = NativeAdApplovinsmallBinding.inflate(inflater, parent, false)
                        val binding2 = CustomTemplateListBinding.inflate(inflater, parent, false)
                        NativeAdViewHolderList(
                            binding2, binding
                        )
                    } else {
                        Albumviewholder(
                            inflater.inflate(
                                R.layout.album_recycler_item,
                                parent,
                                false
                            )
                        )

                    }
                }

                VIEW_TYPE_AD_LARGE -> {
                    if (AdsManager.recyclerNative) {
                        val binding = NativeAdApplovinnewBinding.inflate(inflater, parent, false)
                        val binding2 = CustomTemplateLargeListBinding.inflate(inflater, parent, false)
                        NativeAdViewHolderLargeList(
                            binding2, binding
                        )
                    } else {
                        Albumviewholder(
                            inflater.inflate(
                                R.layout.album_recycler_item,
                                parent,
                                false
                            )
                        )

                    }
                }

                else -> throw IllegalArgumentException("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any inflation or type failure falls back to an album row, so the list still gets a
            // holder.
            return Albumviewholder(inflater.inflate(R.layout.album_recycler_item, parent, false))
        }
    }


    /**
     * Replaces both lists. Any query applied through filter is dropped, and every album in the new
     * list is shown until filter runs again.
     */
    fun setData(list: List<Albums>) {
        this.list = list
        filteredSongs = list.toMutableList()
        notifyDataSetChanged()

    }

}
