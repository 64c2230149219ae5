/*
 * Shows the audio files the app's converter produced and lets the user play, favourite, add to a
 * playlist, rename, delete, share or inspect each one. Once a permission callback grants access,
 * the list comes from a view-model flow and is drawn by an ArtistSongAdapter whose item and menu
 * taps come back through the ArtistSongsClickListner overrides. Playback and the picker button
 * both navigate only inside an interstitial-ad callback. Delete and rename can need system
 * consent: the view model publishes an IntentSender, the fragment launches it with request code
 * 4148 or 6262, and onActivityResult finishes the work using urinew, nameNew and optionsItem. The
 * isForDelete and isForRename observers then re-collect the library and refresh the adapter.
 */
package com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentAudioConverterBinding
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongsClickListner
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet.FileInfoBottomSheet
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.CreateNewPlaylistAudioBottomsheet
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog

@AndroidEntryPoint
class AudioConverterFragment : Hilt_AudioConverterFragment(), ArtistSongsClickListner {

    /**
     * Scoped to this fragment by viewModels(). It supplies the library flow, the favourites
     * LiveData and the delete/rename signals and IntentSenders.
     */
    private val viewModel: AudioConverterViewModel by viewModels()
    /**
     * Set in onCreateView. Every use goes through safe calls, so the callbacks below do nothing to
     * the UI while it is null.
     */
    var binding: FragmentAudioConverterBinding? = null
    /**
     * Set in onAttach and cleared in onDetach. The null checks on it throughout gate any work that
     * needs an activity.
     */
    private var mActivity: FragmentActivity? = null
    private var songsAdapter: ArtistSongAdapter? = null
    private var favouriteList: ArrayList<Audio> = ArrayList()
    /**
     * Remembers the item chosen for rename, so the 6262 branch of onActivityResult knows which
     * audio to rename once the user consents.
     */
    private var optionsItem: Audio? = null
    /**
     * Read only in onArtistSongClicked, where true makes the posted index go through
     * divideAndSubtract.
     */
    var isAdAvailable: Boolean = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAudioConverterBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the bottom bar stays hidden whenever this screen is
        // rebuilt from the back stack.
        AppUtils.getMain(mActivity).hidebottombar()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permission handling starts before listeners and observers are wired. The list itself is
        // loaded only from onPermissionsGranted.
        getPermission()
        setupClickListners()
        mActivity?.let { observers(it) }
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Holds the last flow taken from the view model. onPermissionsGranted and getData both assign
     * it before getData collects it.
     */
    private var flow: Flow<List<Audio>>? = null
    /**
     * Tracks the collector started by the delete and rename observers, so a later signal can
     * cancel it before starting a new one.
     */
    private var libraryJob: Job? = null

    private fun getData() {
        // If the activity is detached, flow keeps whatever it held before, which may be null, and
        // the collect below then does nothing.
        mActivity?.let { flow = viewModel.getSongsConvertedbyApp(it) }
        // Uses the fragment's lifecycleScope, not the view's, so emissions can arrive while
        // binding is null; the safe calls skip the UI then.
        lifecycleScope.launch {
            flow?.collect { audio ->
                if (audio.isEmpty()) {
                    binding?.imageView13?.visibility = View.VISIBLE
                    binding?.textView21?.visibility = View.VISIBLE
                } else {
                    binding?.imageView13?.visibility = View.GONE
                    binding?.textView21?.visibility = View.GONE
                    // A fresh adapter is built on each non-empty emission. The cast requires the
                    // emitted list to be an ArrayList at runtime.
                    songsAdapter = ArtistSongAdapter(audio as ArrayList<Audio>, this@AudioConverterFragment)
                    binding?.rvSongs?.adapter = songsAdapter
                }
            }
        }
    }

    override fun onArtistSongClicked(position: Int, list: List<Audio>) {
        // Any picture-in-picture video player is closed first, so it is not playing alongside the
        // audio player.
        if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode()) {
            PlayerVideoActivity.instance_2?.finishAndRemoveTask()
        }
        // The remapped index is used by the post inside the ad callback. The bundle still carries
        // the raw position.
        var newPosition = position
        if (isAdAvailable) {
            // For example, with ads on, a tapped position 15 is posted as 13, while the bundle
            // below still says 15.
            newPosition = divideAndSubtract(position)
        }
        val list: ArrayList<Audio> = list as ArrayList<Audio>
        // Set right away, before and regardless of whether the ad callback ever runs.
        AudioPlayerService.setList(list)
        AppUtils.getMain(mActivity).hidebottombar()
        val bundle = Bundle()
        bundle.putInt("index", position)
        bundle.putBoolean("new", true)
        bundle.putString("nameOfFolder", "ZM Mp3")
        // Navigation and the post run only when the interstitial callback fires.
        try {
            mActivity?.let {
                // The lambda is the ad-dismissal callback. If it never fires, there is no
                // navigation and no playback post.
                AdsManager.showAppInterstitialAd(it, "AUDIO_CONVERTER_SHOWN") {
                    try {
                        val navController = AppUtils.getMain(mActivity).navController
                        navController?.navigate(R.id.audioPlayerFragment, bundle)
                        // allowedToPlay is set before the post, so whoever observes audioClicked
                        // sees it already true.
                        GlobalValues.allowedToPlay = true
                        GlobalValues.audioClicked.postValue(
                            ModelPopupAudio(true, newPosition, list, 0L, "ZM Mp3")
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Analytics are logged whenever the activity is attached, whatever the ad does.
        if (mActivity != null) {
            AppUtils.firebaseUserAction(
                "onSongClicked_AudioConverted",
                "AudiosConvertedSongs"
            )
        }
    }
    /**
     * Positions 0 to 3 come back unchanged. From 4 on, 1 is subtracted plus one more per full 11
     * past 4: 4→3, 14→13, 15→13, 26→23.
     */
    private fun divideAndSubtract(position: Int):Int{
        var number=position
        if (position>3) {
            number = position - ((position - 4) / 11) - 1

        }
        return number
    }
    private fun observers(mActivity: FragmentActivity) {
        // favouriteList follows the Favorites playlist, so the options sheet offers to remove a
        // song that is in it.
        viewModel.favourites.observe(viewLifecycleOwner) { favourites ->
            favouriteList.clear()
            favouriteList.addAll(favourites)
        }
        // Called after the observer is attached, so the loaded favourites reach favouriteList.
        viewModel.getAllFavourites()
        // Each true value replaces the previous collector, which also stops with the view. An
        // empty library pops this screen, and the visibility updates that follow run afterwards.
        viewModel.isForDelete.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted == true) {
                val flow = this.mActivity?.let { viewModel.getSongsConvertedbyApp(it) }

                libraryJob?.cancel()
                libraryJob = viewLifecycleOwner.lifecycleScope.launch {
                    flow?.collect {
                        if (it.isEmpty()) {
                            findNavController().popBackStack()
                            binding?.imageView13?.visibility = View.VISIBLE
                            binding?.textView21?.visibility = View.VISIBLE
                        }
                        else{
                            // Updates the existing adapter only. If getData never built one, the
                            // placeholders are hidden but no rows appear.
                            songsAdapter?.setData(it)
                            binding?.imageView13?.visibility = View.GONE
                            binding?.textView21?.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Same re-collect pattern as the delete observer and the same libraryJob, so rename and
        // delete collectors cancel each other.
        viewModel.isForRename.observe(viewLifecycleOwner) { isRenamed ->
            if (isRenamed == true) {
                val flow = this.mActivity?.let { viewModel.getSongsConvertedbyApp(it) }

                libraryJob?.cancel()
                libraryJob = viewLifecycleOwner.lifecycleScope.launch {
                    flow?.collect {
                        if (it.isEmpty()) {
                            findNavController().popBackStack()
                            binding?.imageView13?.visibility = View.VISIBLE
                            binding?.textView21?.visibility = View.VISIBLE
                        }
                        else{
                            binding?.imageView13?.visibility = View.GONE
                            binding?.textView21?.visibility = View.GONE
                            songsAdapter?.setData(it)
                        }
                    }
                }
            }
        }
        // Request code 4148 is matched in onActivityResult, which deletes viewModel.urinew after
        // consent.
        viewModel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            if (intentSender != null) {
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(
                    intentSender, 4148, null, 0, 0, 0, null
                )
            }
        }
        // Unlike the delete observer, the AppOpenManager flag is set even when the emitted sender
        // is null.
        viewModel.permissionNeededForRename.observe(viewLifecycleOwner) { intentSender ->
            AppOpenManager.setShowingAd(true)
            if (intentSender != null) {
                startIntentSenderForResult(
                    intentSender, 6262, null, 0, 0, 0, null
                )
            }
        }
    }

    override fun onArtistOptionMenuClicker(
        context: Context,
        position: Int,
        anchorView: View,
        list: List<Audio>
    ) {
        // Matched by id against the mirrored favourites. The result picks the sheet's variant and
        // decides whether option 1 adds or removes.
        val isFav = favouriteList.any { list[position].id.equals(it.id) }
        val fragment: VideoOptionBottomSheetFragment = VideoOptionBottomSheetFragment(false, isFav)
        fragment.show(parentFragmentManager, "")
        fragment.setOptionSelected(object : VideoOptionBottomSheetFragment.OptionSelectedListener {
            override fun onOptionSelected(selectedPosition: Int) {
                // The sheet is dismissed before any action runs, including ones that open another
                // sheet or dialog.
                fragment.dismiss()
                when (selectedPosition) {
                    0 -> {
                        if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode()) {
                            PlayerVideoActivity.instance_2?.finishAndRemoveTask()
                        }

                        if (mActivity != null) {
                            AppUtils.firebaseUserAction(
                                "onSongClicked_ConvertedAudios",
                                "AudiosConvertedFragment"
                            )
                            // Plays like onArtistSongClicked, but the posted index is always the
                            // raw position, with no divideAndSubtract.
                            val list: ArrayList<Audio> = list as ArrayList<Audio>
                            AudioPlayerService.setList(list)
                            AppUtils.getMain(mActivity).hidebottombar()
                            val bundle = Bundle()
                            bundle.putInt("index", position)
                            bundle.putBoolean("new", true)
                            bundle.putString("nameOfFolder", "ZM Mp3")
                            try {
                                mActivity?.let {
                                    AdsManager.showAppInterstitialAd(it, "AUDIO_CONVERTER_SHOWN") {
                                        try {
                                            val navController = AppUtils.getMain(mActivity).navController
                                            navController?.navigate(R.id.audioPlayerFragment, bundle)
                                            GlobalValues.allowedToPlay = true
                                            GlobalValues.audioClicked.postValue(
                                                ModelPopupAudio(true, position, list, 0L, "ZM Mp3")
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // This post runs at once with the songs label; the ad callback above
                            // posts again later with the "ZM Mp3" label.
                            GlobalValues.allowedToPlay = true
                            GlobalValues.audioClicked.postValue(
                                ModelPopupAudio(true, position, list, 0L, getString(R.string.songs))
                            )
                        }

                    }

                    1 -> {
                        if (!isFav) {
                            // The helper builds a new Audio row rather than storing the list item
                            // itself.
                            insertAudioToFavourite(list[position])
                        } else {
                            viewModel.removeAudioFromFavourite(list[position].id)
                        }
                    }

                    2 -> {
                        val bottomsheet = CreateNewPlaylistAudioBottomsheet()
                        val bundle2 = Bundle()
                        // The whole Audio is passed as a Serializable under the key "audio" for
                        // the playlist sheet to read.
                        bundle2.putSerializable(
                            "audio",
                            list[position]
                        )
                        bottomsheet.arguments = bundle2
                        bottomsheet.show(parentFragmentManager, "")

                    }

                    3 -> {

                        // Rename needs a content URI, a title and an attached activity.
                        // optionsItem is stored for the consent path in onActivityResult.
                        if (list[position].contentUri != null && list[position].title != null && mActivity != null) {

                            optionsItem = list[position]
                            showRenameDialogue(list[position])
                        }
                    }

                    4 -> {
                        deleteAudio(list[position])
                    }

                    5->{
                        if (mActivity != null) {
                            // requireContext is reached only after the mActivity check, so it is
                            // not called while detached.
                            shareAudio(requireContext(), list[position])
                        }
                    }
                    6 -> {
                        // The file-info sheet gets the same "audio" argument as the playlist
                        // sheet.
                        val fragment = FileInfoBottomSheet()
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "audio",
                            list[position]
                        )
                        fragment.arguments = bundle
                        fragment.show(parentFragmentManager, "")
                    }

                }
            }
        })
    }

    private fun setupClickListners() {
        binding?.apply {
            imageView12.setOnClickListener {
                findNavController().popBackStack()
            }

            floatingActionButton.setOnClickListener {
                AppUtils.firebaseUserAction(
                    "audio-converter-_videos-picker_Clicked",
                    "AudiosConverterFragment"
                )

                val adsManager = AdsManager
                // The high-tier interstitial is used when one is loaded, otherwise the regular
                // one. Navigation runs only inside whichever callback fires.
                if (adsManager.mInterstitialAdHigh != null) {
                    mActivity?.let { act ->
                        adsManager.showAppInterstitialAdHigh(act, "AUDIO_CONVERTER_SHOWN") {
                            try {
                                // Navigation is wrapped because the callback can run after this
                                // fragment is no longer the current destination.
                                findNavController().navigate(
                                    AudioConverterFragmentDirections.actionAudioConverterFragmentToConverterVideosPickerFragment()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    mActivity?.let { act ->
                        adsManager.showAppInterstitialAd(act, "AUDIO_CONVERTER_SHOWN") {
                            try {
                                findNavController().navigate(
                                    AudioConverterFragmentDirections.actionAudioConverterFragmentToConverterVideosPickerFragment()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            allow.setOnClickListener {
                // The settings screen returns with easypermissions' default request code 16061,
                // which onActivityResult answers by calling getPermission again.
                AppSettingsDialog.Builder(this@AudioConverterFragment).build().show()
            }
        }

    }

    /**
     * Hides the empty-state views and the converter button and shows the permission panel in their
     * place.
     */
    override fun onPermissionsDenied(deniedPermissions: MutableList<String>) {
        AppUtils.firebaseUserAction(
            "vid_permission_not_granted",
            "AudioConverterFragment"
        )
        binding?.imageView13?.visibility = View.GONE
        binding?.textView21?.visibility = View.GONE

        binding?.floatingActionButton?.visibility = View.GONE

        binding?.permission?.visibility = View.VISIBLE

    }

    /**
     * Shows the converter button, loads the list through getData and hides the permission panel.
     */
    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction(
            "vid_permission_granted",
            "AudiosConverterFragment"
        )
        binding?.floatingActionButton?.visibility = View.VISIBLE
        mActivity?.let { flow = viewModel.getSongsConvertedbyApp(it) }
        getData()


        binding?.permission?.visibility = View.GONE
    }

    /**
     * Removes the audio from favourites, deletes the file and deletes its database row, asking for
     * confirmation first on Android 10 and below.
     */
    fun deleteAudio(item: Audio) {
        AppUtils.firebaseUserAction(
            "deleteAudio_AlbumsSongsFragment",
            "AlbumsSongsFragment"
        )
        val uri = Uri.parse(item.path)

        lifecycleScope.launch {
            val act = mActivity
            if (uri != null && act != null) {
                // Android 10 and below confirms with a custom dialog. Newer versions call the view
                // model directly, which may answer through permissionNeededForDelete.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    val layoutInflater = LayoutInflater.from(mActivity)
                    val alertLayout: View =
                        layoutInflater.inflate(R.layout.alert_dailog, null)
                    val tvMessage: TextView = alertLayout.findViewById(R.id.alertMessage)
                    tvMessage.text = getString(R.string.do_you_want_to_delete_this)
                    val imageView: ImageView = alertLayout.findViewById(R.id.alertImage)
                    val btncancel: Button = alertLayout.findViewById(R.id.btnCancel)
                    val btnOkay: Button = alertLayout.findViewById(R.id.btnOk)
                    btnOkay.setText(getString(R.string.delete))
                    imageView.setImageResource(R.drawable.ci_delete_p)
                    val alertDialog: AlertDialog =
                        AlertDialog.Builder(mActivity).setView(alertLayout).create()
                    alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(alertDialog.window?.attributes)
                    val displayMetrics = resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels


                    // The dialog width is 85% of the screen width, for example 918 px on a 1080 px
                    // wide screen.
                    params.width = (screenWidth * 0.85).toInt()
                    alertDialog.window?.attributes = params
                    btnOkay.setOnClickListener {
                        lifecycleScope.launch {
                            // The three calls run in order in one coroutine: unfavourite, delete
                            // the file, then delete the database row.
                            viewModel.removeAudioFromFavourite(item.id)
                            viewModel.deleteSong(uri, act)
                            viewModel.deleteSongFromDb(item)
                        }
                        alertDialog.dismiss()
                    }
                    btncancel.setOnClickListener {
                        alertDialog.dismiss()
                    }
                    alertDialog.show()
                } else {
                    // With no dialog, the same three calls run at once inside the outer coroutine.
                    viewModel.removeAudioFromFavourite(item.id)

                    viewModel.deleteSong(uri, act)
                    viewModel.deleteSongFromDb(item)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 4148) {

            // deleted is true only when deleteAudioFile returns true. A missing URI, a missing
            // activity or an exception leaves it null or Unit.
            val deleted = viewModel.urinew?.let { uri ->
                mActivity?.let { act ->
                    try {
                        AppUtils.deleteAudioFile(act, uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (deleted == true) {
                mActivity?.let {act ->
                    val flow = viewModel.getSongsConvertedbyApp(act)

                    // This collector uses the fragment scope and is not tracked by libraryJob.
                    // Empty lists are ignored here, so the screen is not popped.
                    lifecycleScope.launch {
                        flow?.collect {
                            if (it.isNotEmpty()) {
                                songsAdapter?.setData(it)
                            }
                        }
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 6262) {
            // The rename after consent needs the remembered item and the new name the view model
            // kept. If either is missing, nothing happens.
            optionsItem?.let { optionsItem ->
                viewModel.nameNew?.let {
                    mActivity?.let {mActivity ->
                        lifecycleScope.launch {
                            viewModel.renameAudio(mActivity, optionsItem, it)
                        }
                    }

                }
            }

        }
        else if (requestCode == 16061) {
            getPermission()
        }
    }


    /**
     * Builds a new Audio from item's fields with the literal values shown in the other slots.
     * Constraint and other exceptions are printed, not rethrown.
     */
    fun insertAudioToFavourite(item: Audio) {
        try {
            val audio = Audio(
                0L, item.id, item.title, item.artist,
                item.artistId, item.duration, item.path, item.albumName, item.albumId,
                item.isFavourite, 1, item.type, item.isChecked, 0L, 0L, null
            )
            // The view model performs the insert; favouriteList follows through the favourites
            // observer.
            viewModel.insertAudioToFavourites(audio)
        } catch (e: android.database.sqlite.SQLiteConstraintException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a rename dialog filled with the current title. The text is read only when OK is
     * pressed and passed on unchecked, even if empty.
     */
    fun showRenameDialogue(item: Audio) {
        val activity = mActivity
        if (activity != null) {
            val layoutInflater = LayoutInflater.from(activity)
            val alertLayout: View =
                layoutInflater.inflate(R.layout.rename_dailog, null)
            val btncancel: TextView = alertLayout.findViewById(R.id.tvCancell)
            val btnOkay: TextView = alertLayout.findViewById(R.id.tvOk)
            val editText: EditText = alertLayout.findViewById(R.id.etName)
            editText.setText(item.title)
            val alertDialog: AlertDialog =
                AlertDialog.Builder(mActivity).setView(alertLayout).create()
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val params = WindowManager.LayoutParams()
            params.copyFrom(alertDialog.window?.attributes)
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            params.width = (screenWidth * 0.85).toInt() // 85% of screen width
            alertDialog.window?.attributes = params
            btnOkay.setOnClickListener {
                lifecycleScope.launch {
                    val name = editText.text.toString()
                    // The view model decides whether the rename goes ahead or needs consent
                    // through permissionNeededForRename.
                    viewModel.renameAudio(activity, item, name)
                }
                alertDialog.dismiss()
            }
            btncancel.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
        }
    }
    /**
     * Nothing is shared if the binding is gone or the content URI cannot be resolved to a file
     * path.
     */
    fun shareAudio(context: Context, item: Audio) {
        AppUtils.firebaseUserAction(
            "shareAudio_AlbumsSongsFragment",
            "AlbumsSongsFragment"
        )
        val uri = Uri.parse(item.path)
        binding?.root?.context?.let {
            // The path is resolved with the view's context, but the share itself uses the context
            // parameter.
            val filePath = AppUtils.getFilePathFromContentUri(uri, it)
            filePath?.let {
                AppUtils.shareAudio(context, File(it))
            }
        }


    }

}
