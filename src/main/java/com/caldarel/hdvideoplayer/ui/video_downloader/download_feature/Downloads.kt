/*
 * Hosts the two download pages in one container. Switching replaces the child fragment and marks
 * the chosen tab selected, and each switch builds a new page that loads the queues afresh.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hd.video.player.allformats.mediaplayer.R

/**
 * The downloads panel: two tabs, the downloads in progress (shown first) and the completed ones.
 */
class Downloads : Fragment() {

    private var inProgressTab: TextView? = null
    private var completedTab: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.downloads, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inProgressTab = view.findViewById(R.id.downloadsInProgressTab)
        completedTab = view.findViewById(R.id.downloadsCompletedTab)
        inProgressTab?.setOnClickListener { showTab(IN_PROGRESS) }
        completedTab?.setOnClickListener { showTab(COMPLETED) }
        // After recreation the child fragment manager restores the shown page, so only a first
        // creation opens the in-progress tab.
        if (savedInstanceState == null) showTab(IN_PROGRESS)
    }

    override fun onDestroyView() {
        // The tab views are dropped with the view so the fragment keeps no detached views.
        inProgressTab = null
        completedTab = null
        super.onDestroyView()
    }

    fun showTab(tab: Int) {
        inProgressTab?.isSelected = tab == IN_PROGRESS
        completedTab?.isSelected = tab == COMPLETED
        // Any value other than IN_PROGRESS shows the completed page.
        val page: Fragment = if (tab == IN_PROGRESS) DownloadsInProgress() else DownloadsCompleted()
        childFragmentManager.beginTransaction().replace(R.id.downloadsContainer, page).commit()
    }

    companion object {
        const val IN_PROGRESS = 0
        const val COMPLETED = 1
    }
}
