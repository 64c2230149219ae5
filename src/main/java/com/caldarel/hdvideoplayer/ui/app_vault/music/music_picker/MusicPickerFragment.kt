/*
 * Lists the device's audio once storage access is available and, when a song is tapped, moves it
 * into the app's private vault folder and hands it back to the previous screen as a fragment
 * result. getPermission leads to onPermissionsGranted, which collects the view model's audio flow
 * into a SongsAdapter whose clicks arrive in onSongClicked. On Android Q and later the file is
 * copied, then deleted from the media store; the system may first ask the user to confirm the
 * delete, and that answer comes back through onActivityResult or the isForDelete observer. Both of
 * those read audioList and originalPath, so they rely on a click having filled them first. Below Q
 * the tapped song is returned at once.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.FragmentMusicPickerBinding
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioSongClickListner
import com.caldarel.hdvideoplayer.ui.songs.adapter.SongsAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class MusicPickerFragment : Hilt_MusicPickerFragment(), AudioSongClickListner {
    /**
     * Cleared in onDestroyView; every view access goes through safe calls, so callbacks that
     * arrive after the view is gone change nothing on screen.
     */
    private var binding: FragmentMusicPickerBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; most work below runs inside mActivity?.let, so it
     * is skipped while detached.
     */
    var mActivity: FragmentActivity? = null

    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio
    private val mViewModel: SongsViewModel by viewModels()
    /**
     * Replaced each time onPermissionsGranted runs, which happens on every resume while access is
     * held.
     */
    var flow: Flow<List<Audio>>? = null
    var songsAdapter: SongsAdapter? = null
    /**
     * Cancelled before a new collection starts, so only one collector feeds the list at a time.
     */
    private var collectJob: Job? = null
    var duration: Long? = null
    /**
     * Holds only the last song clicked on Q and later; the delete observer and onActivityResult
     * read it at index 0.
     */
    var audioList: ArrayList<Audio>
    /**
     * Result key used below Q, where the song is sent back with its path unchanged.
     */
    private val musicDataKey = "musicData"
    /**
     * Result key used after a move, where the song's path is replaced with originalPath.
     */
    private val musicDataKey2 = "musicData2"

    companion object {
        const val EXTRA_LONG_VALUE = "extra_long_value"
    }

    init {
        audioList = arrayListOf()

    }

    override fun sendToFavourite(item: Audio) {
        TODO("Not yet implemented")
    }

    override fun onAudioDelete(item: Audio) {
        TODO("Not yet implemented")
    }

    override fun onRenameAudio(item: Audio) {
        TODO("Not yet implemented")
    }

    override fun onOptionsClicked(
        context: Context,
        anchorView: View,
        position: Int,
        list: List<Audio>
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Filled by onSongClicked before the move starts, and read later when the result is built; it
     * stays empty until a song is clicked on Q or later.
     */
    var originalPath: String = ""
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMusicPickerBinding.inflate(inflater, container, false)
        // Access is checked here and again in onResume, so the check runs twice when the screen
        // first opens.
        getPermission()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * A picture-in-picture player window, if one is open, is finished and removed from recents
     * before the song is handled.
     */
    override fun onSongClicked(position: Int, list: List<Audio>) {
        if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode()) {
            PlayerVideoActivity.instance_2?.finishAndRemoveTask()
        }
        try {
            AppUtils.firebaseUserAction(
                "onSongClicked_MusicPickerFragment",
                "MusicPickerFragment"
            )

            // An out-of-range position throws here and is caught by the generic handler below, so
            // the click then does nothing.
            val audio = list[position]

            // Q and later move the file into the vault and delete it from shared storage; older
            // versions only pass the song back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                audioList.clear()
                audioList.add(audio)
                mActivity?.let { activity ->
                    // The vault folder the vault screen records the song's new path in.
                    val destinationDirectory: File =
                        File(mActivity?.filesDir, "XilliVault")
                    // The file is named after the id and the title, so songs with the same title
                    // get their own files.
                    val uniqueFileName = File(destinationDirectory, "${audio.id}_${audio.title}")
                    // The song's file path, looked up while it is still in the media store, is
                    // handed to the vault screen as the path for restore.
                    originalPath = AppUtils.getAudioPathFRomUri(activity, audio.path.toUri()) ?: audio.path
                    // Once the file is copied, the original is removed from shared storage
                    mViewModel.moveFile(activity, originalPath.toUri(), audio.path.toUri(), uniqueFileName) { success ->
                        if (success) {
                            // The move's callback may not run on the main thread, so deleteSong is
                            // posted to the main dispatcher.
                            lifecycleScope.launch(Dispatchers.Main) {
                                mActivity?.let { mActivity ->
                                    mViewModel.deleteSong(audio.path.toUri(), mActivity)
                                }
                            }
                        }
                    }
                }
            } else {
                // The Audio is put whole into the bundle as a Serializable under musicDataKey; the
                // song is removed from the app's database and the screen closes.
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_LONG_VALUE, audio)
                mActivity?.supportFragmentManager?.setFragmentResult(musicDataKey, bundle)
                mViewModel.deleteSongFromDb(audio)
                findNavController().popBackStack()
            }


        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List setup, back navigation and the observers are only wired while attached to an
        // activity.
        if (mActivity != null) {
            AppUtils.firebaseUserAction("onViewCreated_MusicPicker", "MusicPickerFragment")
            binding?.musicRv?.setHasFixedSize(true)
            binding?.musicRv?.layoutManager = LinearLayoutManager(
                mActivity, LinearLayoutManager.VERTICAL, false
            )
            binding?.backNavigation?.setOnClickListener { backNavigation() }
            observers()
            buttonClicksListeners()
        }

        // When the flag turns true, both ad flags on the adapter are cleared and the whole list is
        // redrawn; false changes nothing.
        GlobalValues.is24hourEnabled().observe(viewLifecycleOwner) { is24Hours ->
            when (is24Hours) {
                true -> {
                    songsAdapter?.isNativeAdLoaded = false
                    songsAdapter?.isLargeAdLoaded = false
                    binding?.musicRv?.adapter?.notifyDataSetChanged()
                }

                false -> {

                }
            }

        }

    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun buttonClicksListeners() {
        binding?.allow?.setOnClickListener {
            // Opens the system settings for the app; the return is handled in onActivityResult
            // under request code 16061, which checks access again.
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private fun observers() {
        // Emits an IntentSender when the system needs the user to confirm the delete; app-open ads
        // are held off while that dialog shows and allowed again one second after the result.
        mViewModel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            intentSender?.let {
                AppOpenManager.setShowingAd(true)
                startIntentSenderForResult(
                    it, 4153, null, 0, 0, 0, null
                )
            }
        }
        // Fires when the view model reports the delete as done without a confirmation dialog; any
        // value other than true is ignored.
        mViewModel.isForDelete().observe(viewLifecycleOwner) { it ->
            if (it != true) {
                return@observe
            }
            // A media scan of the external storage root is requested so other apps stop listing
            // the removed file.
            MediaScannerConnection.scanFile(
                context, arrayOf<String>(Environment.getExternalStorageDirectory().toString()), null, null
            )
            try {
                val audio = audioList[0]
                val movingfile = Audio(
                    0, audio.id, audio.title, audio.artist, audio.artistId, audio.duration,
                    audio.path, audio.albumName, audio.albumId, audio.isFavourite, audio.playlist_id
                )
                val result2 = Bundle()
                // The vault screen gets the song with its path replaced by the path looked up
                // before the move, for use on restore.
                result2.putSerializable(EXTRA_LONG_VALUE, audioList[0].copy(path = originalPath))
                mActivity?.supportFragmentManager?.setFragmentResult(musicDataKey2, result2)
                mViewModel.deleteSongFromDb(audio)
                mViewModel.removeAudioFromFavourite(audio.id)
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed delete dialog is handled here; a cancelled one falls through to the
        // last branch, where only the ad flag is reset.
        if (resultCode == Activity.RESULT_OK && requestCode == 4153) {
            // Only the most recently clicked audio is queued and reported; an empty list
            // throws here, and no handler is in place.
            val audio = audioList[0]
            // The try expression yields Unit when deleteAudioFile throws, so deleted is not true
            // and no result is sent; the screen stays open.
            mViewModel.urinew?.let {
                mActivity?.let { ctx ->
                    val deleted = try {
                        AppUtils.deleteAudioFile(
                            ctx, it
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (deleted == true) {
                        val result2 = Bundle()
                        result2.putSerializable(EXTRA_LONG_VALUE, audioList[0].copy(path = originalPath))
                        mActivity?.supportFragmentManager?.setFragmentResult(musicDataKey2, result2)

                        mViewModel.deleteSongFromDb(audio)
                        findNavController().popBackStack()
                    }

                }
            }
            // Runs on the default dispatcher outside the fragment's lifecycle, so the ad flag is
            // reset after one second even if the fragment is gone.
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }
        } else if (requestCode == 16061) {
            // Returning from the app settings screen
            getPermission()
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000)
                AppOpenManager.setShowingAd(false)
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun getPermission() {
        // On R and later only all-files access is checked and no prompt is shown; without it the
        // permission panel appears, whose button opens settings. Older versions request the audio
        // permissions through EasyPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                onPermissionsGranted()
            } else {
                onPermissionsDenied(AppUtils.allAudioPermissions)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.str_read_storage_permission_message),
                AppUtils.REQUEST_PERMISSION,
                *AppUtils.allAudioPermissions.toTypedArray(),
            )
        }
    }

    /**
     * The empty-list notice is hidden so that only the permission panel shows.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("aud_permission_not_granted", "MusicPickerFragment")
        binding?.noMusic?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    override fun onPermissionsGranted() {
        AppUtils.firebaseUserAction("aud_permission_granted", "MusicPickerFragment")
        // The flow is built from the activity's content resolver; while detached it stays null and
        // collect never runs.
        flow = mActivity?.let { mViewModel.getAudios(it.contentResolver) }
        collectJob?.cancel()
        collectJob = lifecycleScope.launch {
            // Every emission rebuilds the adapter from scratch and shows or hides the empty
            // notice. The emitted list is cast to ArrayList, so the flow must emit one.
            flow?.collect { list ->
                if (list.isEmpty()) {
                    binding?.noMusic?.visibility = View.VISIBLE
                } else {
                    binding?.noMusic?.visibility = View.GONE
                }
                audioWeakrefrence.setObjectaudio(list)
                songsAdapter = if (mActivity != null) {
                    SongsAdapter(
                        list as ArrayList<Audio>,
                        this@MusicPickerFragment,
                        false,
                        mActivity!!
                    )
                } else {
                    null
                }
                binding?.musicRv?.adapter = songsAdapter

                binding?.musicRv?.findViewById<ImageView>(R.id.songOptions)?.visibility = View.GONE
            }
        }
        // Hidden straight after collection is launched, before the first list arrives.
        binding?.permission?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Checking again on each resume picks up access granted in settings and restarts the
        // collection.
        getPermission()
    }
}
