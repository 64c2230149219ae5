/*
 * Shows the user's playlists in a vertical list and lets them create a playlist or open one. The
 * view model is asked to load playlists in onCreateView, and onViewCreated observes three
 * view-model streams: the playlist list rebuilds the adapter and count heading, an inserted
 * playlist's id opens the multi-select screen, and a delete event resets the view model. Tapping a
 * row opens the single-playlist screen with that playlist's id and name. The host activity is held
 * from onAttach to onDetach and the binding from onCreateView to onDestroyView, so callbacks guard
 * on mActivity before touching either.
 */
package com.caldarel.hdvideoplayer.ui.playlist.video_selection

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentVideoSelectionBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.dialoges.playlistdialog.CreatePlaylistDialog
import com.caldarel.hdvideoplayer.ui.playlist.PlayListFragment
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.adapter.PlaylistSelectionAdapter
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoSelectionFragment : Hilt_VideoSelectionFragment(),
    PlaylistSelectionAdapter.PlaylistClickListener,
    PlayListFragment.PlaylistOverflowListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is not
     * shared with other fragments.
     */
    val mViewModel: VideoSelectionViewModel by viewModels()
    private var _binding: FragmentVideoSelectionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException from the !! operator.
     */
    val binding: FragmentVideoSelectionBinding get() = _binding!!
    /**
     * Set in onAttach and cleared in onDetach; the let blocks below turn clicks and observer
     * callbacks into no-ops once the fragment is detached.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Hides the soft keyboard using the focused view's window token, or falls back to this
     * fragment's root view after clearing its focus; with no activity, or with neither a focused
     * view nor a root view, nothing happens.
     */
    private fun closeKeyboard(activity: Activity?) {
        activity?.let {
            val currentFocus = it.currentFocus
            if (currentFocus != null) {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            } else {
                val view = view
                if (view != null) {
                    view.clearFocus()
                    val inputMethodManager =
                        it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    private fun openDialogue() {
        mActivity?.let { act ->
            val dialogView =
                LayoutInflater.from(act).inflate(R.layout.create_playlist_dialogue, null)

            val tvbtnCancel = dialogView.findViewById<TextView>(R.id.btn_cancels)
            val tvbtnOk = dialogView.findViewById<TextView>(R.id.btn_oks)
            val edtPlName = dialogView.findViewById<EditText>(R.id.playlist_name)
            edtPlName.requestFocus()

            val builder = AlertDialog.Builder(act)

            builder.setView(dialogView)

            val dialog = builder.create()

            tvbtnOk.setOnClickListener {
                val etTextStr = edtPlName.text.toString()
                if (etTextStr != "") {
                    mViewModel.insertPlaylist(etTextStr)
                }
                dialog.dismiss()
                lifecycleScope.launch {
                    delay(100)
                    AppUtils.hideKeyboard(this@VideoSelectionFragment)
                }
            }
            tvbtnCancel.setOnClickListener {
                dialog.dismiss()
                lifecycleScope.launch {
                    delay(100)
                    AppUtils.hideKeyboard(this@VideoSelectionFragment)
                }
            }

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.setOnShowListener { ds ->
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window?.attributes)
                val displayMetrics = resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                layoutParams.width = (screenWidth * 0.85).toInt() // 85% of screen width
                dialog.window?.attributes = layoutParams
            }

            dialog.show()
        }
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
        _binding = FragmentVideoSelectionBinding.inflate(inflater, container, false)
        // The load is started here, before the observers are registered in onViewCreated; LiveData
        // hands its latest value to an observer when it starts observing, so the first list is not
        // lost.
        mViewModel.getAllPlaylist()
        // Any exception from hiding the banner is printed and ignored so that view creation still
        // finishes.
        try {
            AppUtils.getMain(mActivity).hideBannerAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The binding field is nullable, meaning this view is absent from some layout variant;
        // there a tap cannot start playlist creation.
        binding.addPlaylist?.setOnClickListener {
            AppUtils.firebaseUserAction("add_playlist_clicked", "VideoSelectionFragment")
            // The dialog gets the names of the existing playlists, or an empty list if the
            // playlist LiveData has no value yet.
            val dialog = CreatePlaylistDialog.newInstance(mViewModel.playlist.value.orEmpty().map { it.playlist.name })
            dialog.setOnCreateClickListener(object : CreatePlaylistDialog.OnCreateClickListener {
                override fun onCreateClicked(name: String) {
                    // Only the exact empty string is rejected, so a name made only of spaces is
                    // still inserted.
                    if (name != "")
                        mViewModel.insertPlaylist(name)
                    // After 100 ms the activity window is set to keep the soft input hidden; the
                    // coroutine runs in the fragment's lifecycleScope and is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(100)
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "playlist")
        }
        // Registers this fragment so that PlayListFragment's overflow callback reaches
        // onOverflowMenuClickVideo.
        PlayListFragment.setOverflowListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onOverflowMenuClickVideo(name: String) {
        // The name argument is not used; every playlist is deleted, and completion comes back
        // through the deletePlaylists observer.
        mViewModel.deleteAllPlaylist()
    }

    override fun onPlaylistClick(item: PlaylistWithVideos, position: Int) {
        AppUtils.firebaseUserAction("playlist clicked", "VideoSelectionFragment")
        mActivity?.let { act ->
            val bundle = Bundle().apply {
                // These bundle keys must match the ones the single-playlist destination reads.
                putLong("playlistid", item.playlist.id)
                putString("foldername", item.playlist.name)
            }
            act.nextNavigateWithId(R.id.action_global_singlePlaylistFragment, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment returns to the foreground, so a keyboard left open by a
        // dialog or another screen is hidden.
        closeKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "VideoSelectionFragment")
        // Bound to viewLifecycleOwner so updates stop before the binding is cleared. Each emission
        // builds a new adapter and layout manager; for example, a list of three playlists sets the
        // heading to "Playlist 3".
        mViewModel.playlist.observe(viewLifecycleOwner, Observer { list ->
            mActivity?.let {
                binding.tvPlaylist.text = "Playlist ${list.size}"
                val adp = PlaylistSelectionAdapter(list, this@VideoSelectionFragment)
                binding.playlistRv.apply {
                    hasFixedSize()
                    layoutManager = LinearLayoutManager(
                        this@VideoSelectionFragment.activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter = adp
                }
            }
        })
        // Receives the id of a newly inserted playlist and opens the multi-select screen with that
        // id under "playlistid", so videos can be added to it.
        mViewModel.insertplaylist.observe(viewLifecycleOwner, EventObserver { value ->
            mActivity?.let { act ->
                val bundle = Bundle().apply {
                    putLong("playlistid", value)
                }
                act.nextNavigateWithId(R.id.action_global_multiSelectVideoFragment, bundle)
            }
        })
        // When a deletion is reported, the view model is asked to reset its state through
        // setDefaultValue.
        mViewModel.deletePlaylists.observe(viewLifecycleOwner, EventObserver {
            mViewModel.setDefaultValue()
        })
        // The ad refresh is skipped when the activity is finishing or detached; isDetached is read
        // when the coroutine runs and is passed as a value.
        lifecycleScope.launch {
            mActivity?.let { fragactivity ->
                if (!fragactivity.isFinishing) {
                    AdsManager.refreshAd(
                        view,
                        view.findViewById<View>(R.id.ourgraphic),
                        fragactivity,
                        isDetached,
                        this@VideoSelectionFragment,
                        view.findViewById(R.id.fl_adplace)
                    )
                }
            }

        }
    }

}
