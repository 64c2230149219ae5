/*
 * Shows the user's playlists in a vertical list and lets them create, open or clear playlists.
 * Loading starts when the view is inflated, and onViewCreated observes three view model streams:
 * the playlist list rebuilds the adapter and count label, a one-shot insert event opens the
 * multi-select audio screen for the new id, and a one-shot delete event resets the view model. The
 * fragment registers itself with PlayListFragment, so onAudioClick from there triggers
 * deleteAllPlaylist. mActivity lives from onAttach to onDetach and gates UI work and navigation.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentAudioSelectionBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.dialoges.playlistdialog.CreatePlaylistDialog
import com.caldarel.hdvideoplayer.ui.playlist.PlayListFragment
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.adapter.AudioPlayListAdapter
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudioSelectionFragment : Hilt_AudioSelectionFragment(), AudioPlayListAdapter.PlaylistClickListener,
    PlayListFragment.AudioListener {
    private var _binding: FragmentAudioSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    private val mViewmodel : AudioSelectionViewmodel by viewModels()
    /**
     * Checked by the observers and click handlers before they touch views or navigate, so nothing
     * runs against a detached fragment.
     */
    var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAudioSelectionBinding.inflate(inflater,container,false)
        // Started before the observers exist; the playlist observer added in onViewCreated picks
        // up the result.
        mViewmodel.getAllPlaylist()
        binding.addPlaylist.setOnClickListener {
            AppUtils.firebaseUserAction("add_playlist_clicked", "AudioSelectionFragment")
            // Passes the current playlist names; orEmpty turns a not-yet-loaded list into an empty
            // one, so the dialog then receives [].
            val createPlaylistDialog = CreatePlaylistDialog.newInstance(mViewmodel.playlist.value.orEmpty().map { it.playlist.name })
            createPlaylistDialog.setOnCreateClickListener(object: CreatePlaylistDialog.OnCreateClickListener {
                override fun onCreateClicked(name: String) {
                    // Only the exact empty string is rejected; a name of " " is not equal to ""
                    // and is inserted.
                    if(name!="") mViewmodel.insertPlaylist(name)
                    else Toast.makeText(mActivity!!,"please enter name of playlist", Toast.LENGTH_SHORT).show()
                    // Runs in lifecycleScope, so the delayed keyboard hide is cancelled if the
                    // fragment is destroyed within the 100 ms.
                    lifecycleScope.launch {
                        kotlinx.coroutines.delay(100)
                        AppUtils.hideKeyboard(this@AudioSelectionFragment)
                    }
                }

            })
            createPlaylistDialog.show(requireActivity().supportFragmentManager, "playlist")
        }
        // Registered through the class rather than an instance.
        PlayListFragment.setAudioListener(this)
        return binding.root
    }

    override fun onAudioClick() {
        mViewmodel.deleteAllPlaylist()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated", "AudioSelectionFragment")
        // Each emission builds a fresh adapter and layout manager; three playlists set the label
        // to "Playlist 3".
        mViewmodel.playlist.observe(viewLifecycleOwner, Observer {
            if(mActivity!=null) {
                binding.tvPlaylist.text = "Playlist " + it.size
                val adapter = AudioPlayListAdapter(it,this)
                binding.playlistRv.run {
                    hasFixedSize()
                    layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    this.adapter = adapter
                }
            }
        })

        // A newly inserted playlist opens the audio picker for it
        mViewmodel.insertplaylist.observe(viewLifecycleOwner, EventObserver{ playlistId ->
            mActivity?.let {
                val bundle = Bundle()
                // Uses the same "playlistid" key that onPlaylistClick passes to the
                // single-playlist screen.
                bundle.putLong("playlistid", playlistId)
                nextNavigateWithId(
                    it, R.id.action_global_multiSelectAudioFragment, bundle
                )
            }
        })
        // The delete event is answered only by resetting the view model through setDefaultValue.
        mViewmodel.deletePlaylists.observe(viewLifecycleOwner, EventObserver{
            mViewmodel.setDefaultValue()
        })

    }

    /**
     * Passes both the playlist id and its name, under "playlistid" and "foldername".
     */
    override fun onPlaylistClick(item: PlaylistwithAudioCount, position: Int) {
        AppUtils.firebaseUserAction("playlist_clicked", "AudioSelectionFragment")
        val bundle = Bundle()
        bundle.putLong("playlistid",item.playlist.id)
        bundle.putString("foldername",item.playlist.name)
        mActivity?.let {
            nextNavigateWithId (
                it, R.id.action_global_singlePlaylistAudioFragment,bundle
            )
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment does not keep destroyed views reachable.
        _binding = null
    }
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Builds a playlist-name dialog by hand from create_playlist_dialogue, with its own save and
     * cancel buttons, instead of CreatePlaylistDialog.
     */
    private fun openDialogue(){
        val view = LayoutInflater.from(mActivity!!)
            .inflate(R.layout.create_playlist_dialogue, null)
        val cancelBtn: TextView = view.findViewById(R.id.btn_cancels)
        val saveBtn: TextView = view.findViewById(R.id.btn_oks)
        val playListName: EditText = view.findViewById(R.id.playlist_name)
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setView(view)
        val alertDialog = builder.create()
        saveBtn.setOnClickListener {
            // The dialog is dismissed whether or not a name was entered; an empty name only
            // produces the toast afterwards.
            if(playListName.text.toString()!="") mViewmodel.insertPlaylist(playListName.text.toString())
            alertDialog.dismiss()
            if(playListName.text.toString()=="") Toast.makeText(mActivity!!,"please enter name of playlist", Toast.LENGTH_SHORT).show()
            lifecycleScope.launch {
                kotlinx.coroutines.delay(100)
                AppUtils.hideKeyboard(this@AudioSelectionFragment)
            }
        }
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
            lifecycleScope.launch {
                kotlinx.coroutines.delay(100)
                AppUtils.hideKeyboard(this@AudioSelectionFragment)
            }
        }
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is set once the dialog is showing, by copying the window attributes and replacing
        // only the width.
        alertDialog.setOnShowListener {
            val params = WindowManager.LayoutParams()
            params.copyFrom(alertDialog.window?.attributes)
            val displayMetrics = resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            // Takes 85% of the screen width, truncated; a 1080 px wide screen gives 918 px.
            params.width = (widthPixels * 0.85).toInt()
            alertDialog.window?.attributes = params
        }
        alertDialog.show()
    }


}
