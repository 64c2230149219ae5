/*
 * Shows the recently played videos in a vertical list fed by the activity-scoped VideosViewModel,
 * so this screen shares one view model instance with the activity's other screens. onViewCreated
 * wires the back button and the adapter, then collects getRecentVideos in the view's lifecycle
 * scope. Each emission hides the progress spinner, shows or hides the empty-state text and image,
 * and replaces the adapter's list. A tap passes the video id and the whole list to
 * VideoScreens.playVideos.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.databinding.FragmentHistoryBinding
import com.caldarel.hdvideoplayer.ui.videos.VideoScreens
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapter
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoListner
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The watch history: the videos played, the latest first; a tap plays the list from that video. */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(), VideoListner {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held past its lifetime;
     * the collector reads this property rather than the local, so its view updates are skipped
     * once it is null.
     */
    private var binding: FragmentHistoryBinding? = null
    private val viewModel: VideosViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.icBack.setOnClickListener { findNavController().popBackStack() }
        binding.clearall.visibility = View.GONE
        // Starts empty; the first emission of the flow fills it through updateList.
        val adapter = VideoAdapter(requireContext(), emptyList(), followViewType = false, listener = this)
        binding.recyclerHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerHistory.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRecentVideos().collect { videos ->
                this@HistoryFragment.binding?.videoProgress?.visibility = View.GONE
                this@HistoryFragment.binding?.noVideos?.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
                this@HistoryFragment.binding?.noVideosImg?.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
                adapter.updateList(videos)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onVideoClick(id: String, list: ArrayList<Video>) {
        VideoScreens.playVideos(requireActivity(), id, list, "History")
    }

    override fun onVideoDelete(item: Video) {}

    override fun reNameVideo(position: Int) {}
}
