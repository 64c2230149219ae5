/*
 * Browses one folder level. onViewCreated reads the path, source label and hasFile from the
 * navigation arguments and collects the ViewModel's entry list in the view's lifecycle scope. It
 * hands that list to the adapter and keeps the latest copy in entries. A folder tap opens a new
 * instance of this screen for the sub-folder and passes source and hasFile along. A video tap
 * builds the playlist from entries.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.videos.VideoScreens
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * One folder of the file manager (args.directoryPath): its sub-folders, then its videos when
 * args.hasFile. A folder opens the next level; a video plays the folder's videos from it.
 */
@AndroidEntryPoint
class FileManagerDirectoriesFragment : Hilt_FileManagerDirectoriesFragment() {

    private val mViewModel: FileManagerDirectoriesViewModel by viewModels()
    private val args: FileManagerDirectoriesFragmentArgs by navArgs()
    private var adapter: FileManagerDirectoriesAdapter? = null
    /**
     * Holds the last emitted list, so a tap builds the playlist from the rows on screen.
     */
    private var entries: List<DirectoryModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_file_manager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_FileManagerDirectoriesFragment", "FileManagerDirectoriesFragment")
        val path = args.directoryPath.orEmpty()
        // File(path).name is empty for an empty path or for "/", and then the source label becomes
        // the title.
        view.findViewById<TextView>(R.id.fileManagerTitle)!!.text = File(path).name.ifEmpty { args.directorySource.orEmpty() }
        view.findViewById<ImageView>(R.id.fileManagerBack)!!.setOnClickListener { findNavController().popBackStack() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.fileManagerRv)!!
        val emptyView = view.findViewById<View>(R.id.fileManagerEmpty)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = FileManagerDirectoriesAdapter(requireContext(), emptyList()) { item, _ -> onEntryClick(item) }
        recyclerView.adapter = adapter
        // The scope is tied to the view's lifecycle, so collection stops when the view is
        // destroyed and the adapter and emptyView of a dead view are not touched.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getEntries(requireContext(), path, args.hasFile).collect { list ->
                entries = list
                adapter?.setData(list)
                emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onEntryClick(item: DirectoryModel) {
        if (item.isDirectory) {
            // navigate throws when the action can't be resolved from the current destination; the
            // trace is printed and the tap is ignored.
            try {
                findNavController().navigate(
                    HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(
                        item.path, args.directorySource, args.hasFile
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val activity = activity ?: return
        // Example: entries [FolderA, v1, v2] give videos [v1, v2], and a tap on v2 starts playback
        // at index 1. A file whose video is null gets -1 from indexOf, so nothing plays.
        val videos = entries.mapNotNull { it.video }
        val index = videos.indexOf(item.video)
        if (index >= 0) VideoScreens.playVideos(activity, index.toString(), videos, "filemanager")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
