/*
 * Binds each SiteInfo to a grid cell and sends a tap on that cell to open(). In open(), a
 * non-empty address becomes a new window in the fragment's browser manager; otherwise the trimmed
 * name picks a screen of the app. The adapter keeps the fragment for three things: its browser
 * manager, its context for starting an activity, and its navigation controller.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadsDirections
import com.caldarel.hdvideoplayer.whatsapprefrerence.WhatsappRefActivity

/**
 * The grid of site shortcuts on the downloader screen. A site with an address opens it in a
 * browser window; "Whatsapp" opens the status saver and "Premium" the pro panel. The other
 * shortcuts without an address have no screen here and do nothing.
 */
class SitesAdapter(
    private val fragment: DownloaderMainFragment,
    private val sites: List<SiteInfo>
) : RecyclerView.Adapter<SitesAdapter.SiteHolder>() {

    class SiteHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.videoSiteIcon)
        val title: TextView = view.findViewById(R.id.videoSiteTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteHolder =
        SiteHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_site, parent, false))

    override fun getItemCount(): Int = sites.size

    override fun onBindViewHolder(holder: SiteHolder, position: Int) {
        val site = sites[position]
        holder.icon.setImageResource(site.icon)
        // The name is trimmed here and also in open(), so a label stored with surrounding spaces
        // still shows cleanly and still matches "Whatsapp" or "Premium".
        holder.title.text = site.name.trim()
        // The listener is set again on every bind, so a recycled cell opens the site it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener { open(site) }
    }

    fun open(site: SiteInfo) {
        // A non-empty url always wins, even if the name is "Whatsapp". When the browser manager is
        // null, the tap opens nothing.
        if (site.url.isNotEmpty()) {
            fragment.browserManager?.openWindow(site.url, false)
            return
        }
        // The match is exact and case-sensitive after trimming; for example "whatsapp" matches
        // neither branch and the tap does nothing.
        when (site.name.trim()) {
            "Whatsapp" -> {
                // A fragment that is no longer attached has no context, and then the tap is
                // ignored.
                val context = fragment.context ?: return
                context.startActivity(Intent(context, WhatsappRefActivity::class.java))
            }
            "Premium" -> NavHostFragment.findNavController(fragment)
                .navigate(DownloadsDirections.actionGlobalPropanel())
        }
    }
}
