package com.caldarel.hdvideoplayer.ui.status_saver

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentStatusVideosBinding
import com.caldarel.hdvideoplayer.ui.status_saver.model.Status
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The statuses the user has watched in the messenger, newest first: open, share, save one, or
 * check several and save them together. Without storage access it asks for it.
 */
@AndroidEntryPoint
class RecentFragment : Hilt_RecentFragment(), StatusVidAdapterNew.StatusClickListener {

    private var binding: FragmentStatusVideosBinding? = null
    private val mViewModel: StatusViewModel by activityViewModels()
    private var adapter: StatusVidAdapterNew? = null
    private var mActivity: FragmentActivity? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            showPermissionState()
            if (granted.values.all { it }) mViewModel.refresh()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusVideosBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "RecentFragment")
        val activity = mActivity ?: return
        adapter = StatusVidAdapterNew(emptyList(), this)
        binding?.apply {
            // The status home shows the title and tabs; this list has no bar of its own.
            appbar.visibility = View.GONE
            adView.visibility = View.GONE
            batch.visibility = View.GONE
            recyclerViewVideo.layoutManager = GridLayoutManager(activity, 3)
            recyclerViewVideo.adapter = adapter
            permission.setOnClickListener { permissionLauncher.launch(readPermission()) }
            btnOpenWhatsapp.setOnClickListener { openMessenger() }
            btnClearSelection.setOnClickListener { adapter?.clearSelection() }
            btnSaveBatch.setOnClickListener { saveAll(adapter?.selectedStatuses().orEmpty()) }
        }
        mViewModel.recentStatuses.observe(viewLifecycleOwner) { list ->
            binding?.prgressBarVideo?.visibility = View.GONE
            adapter?.setData(list)
            val empty = list.isEmpty()
            binding?.messageTextVideo?.visibility = if (empty) View.VISIBLE else View.GONE
            binding?.btnOpenWhatsapp?.visibility = if (empty) View.VISIBLE else View.GONE
        }
        showPermissionState()
        binding?.prgressBarVideo?.visibility = View.VISIBLE
        mViewModel.refresh()
    }

    /** From Android 13 images and videos are read under their own rights; statuses are both. */
    private fun readPermission(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun showPermissionState() {
        val context = context ?: return
        val granted = readPermission().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        binding?.permission?.visibility = if (granted) View.GONE else View.VISIBLE
    }

    private fun openMessenger() {
        val activity = mActivity ?: return
        val launch = activity.packageManager.getLaunchIntentForPackage(MESSENGER_PACKAGE)
        if (launch != null) {
            startActivity(launch)
        } else {
            ToastUtils.showToast(activity, getString(R.string.not_installed))
        }
    }

    private fun saveAll(statuses: List<Status>) {
        val activity = mActivity ?: return
        if (statuses.isEmpty()) return
        lifecycleScope.launch {
            val saved = statuses.count { mViewModel.save(activity, it) }
            if (saved > 0) ToastUtils.showToast(activity, getString(R.string.saved))
            adapter?.clearSelection()
        }
    }

    override fun onStatusOpen(status: Status, position: Int) {
        mActivity?.let { StatusActions.open(it, status) }
    }

    override fun onStatusShare(status: Status) {
        mActivity?.let { StatusActions.share(it, status) }
    }

    override fun onStatusSave(status: Status) {
        saveAll(listOf(status))
    }

    override fun onSelectionChanged(selected: List<Status>) {
        binding?.batch?.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    private companion object {
        const val MESSENGER_PACKAGE = "com.whatsapp"
    }
}
