/*
 * Shows the storage roots. onViewCreated sets the title and back button and reads the roots from
 * the ViewModel on the calling thread. It gives them to a DirAdapter and shows the empty view when
 * there are none. A tap opens FileManagerDirectoriesFragment for that root.
 */
package com.caldarel.hdvideoplayer.ui.file_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.HomeFragmentDirections
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The file manager's first screen: the storage roots. A tap browses the root's folders.
 */
@AndroidEntryPoint
class FileManagerFragment : Hilt_FileManagerFragment() {

    private val mViewModel: FileManagerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_file_manager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_FileManagerFragment", "FileManagerFragment")
        view.findViewById<TextView>(R.id.fileManagerTitle)!!.text = getString(R.string.file_manager)
        view.findViewById<ImageView>(R.id.fileManagerBack)!!.setOnClickListener { findNavController().popBackStack() }
        // The roots are read again each time the view is created, such as on returning from a
        // folder, so the counts reflect the disk at that moment.
        val roots = mViewModel.getStorageRoots(requireContext())
        view.findViewById<RecyclerView>(R.id.fileManagerRv)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DirAdapter(roots) { root -> openDirectory(root) }
        }
        view.findViewById<View>(R.id.fileManagerEmpty)!!.visibility = if (roots.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openDirectory(root: DirectoryModel) {
        try {
            findNavController().navigate(
                HomeFragmentDirections.actionGlobalFileManagerFragmentDirectories(root.path, root.name, true)
            )
        } catch (e: Exception) {
            // If navigate fails, for example because the action isn't reachable from the current
            // destination, the trace is printed and the tap is ignored.
            e.printStackTrace()
        }
    }
}
