/*
 * Shows the vault's hidden songs in a list fed by the view model's audioFiles flow, and switches
 * to an empty-state view when that list is empty. New songs arrive as fragment results under two
 * keys, after the add button leads to the music picker. Each result is copied and passed to
 * hideMusicFile, which stores a database row through the view model and, on releases below Q,
 * moves the file first. Tapping a row or choosing play appends the song to a shared list, copies
 * that list into albumandartistCollection and opens the audio player at the matching index, while
 * unlock hands the row to restore. mActivity, set in onAttach and cleared in onDetach, gates most
 * actions, and the first onPause can redirect to the PIN screen.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.albumandartistCollection
import com.caldarel.hdvideoplayer.constent.fromVault
import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.databinding.FragmentVaultMusicBinding
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.extension.nextNavigateWithId
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultFragment
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultFragmentDirections
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.AppVaultMusicAdapter
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.OnAudioItemClickListener
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VaultMusicFragment : Hilt_VaultMusicFragment(), OnAudioItemClickListener {
    /**
     * viewModels() scopes this instance to this fragment, not to the parent vault fragment or the
     * activity.
     */
    private val viewModel: AppVaultViewModel by viewModels()
    /**
     * Nullable so it can be dropped in onDestroy; every access goes through ?., so view calls
     * after that do nothing.
     */
    private var binding: FragmentVaultMusicBinding? = null


    /**
     * Starts false, is set true on the first onPause and is never reset here, so the PIN redirect
     * fires at most once per fragment instance.
     */
    private var notRunAdFOrThisTime: Boolean = false

    lateinit var adapter: AppVaultMusicAdapter
    /**
     * Held from onAttach to onDetach; methods that need the activity return early or skip their
     * work while it is null.
     */
    var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVaultMusicBinding.inflate(inflater, container, false)
        AppUtils.getMain(mActivity).hidePopUpAudioPlayer()
        // The fragment itself is the listener, so row taps and menu picks come back to onItemClick
        // and onMenuItemClick.
        adapter = AppVaultMusicAdapter(this)
        // Must run after the binding is inflated and the adapter created, because it attaches the
        // adapter before it starts collecting.
        setupRecyclerView()
        return binding?.root
    }

    private fun selectMusicFile() {
        try {
            val mActivity = mActivity ?: return
            // The ad path depends on whether the high interstitial is loaded; both calls get the
            // same direction to the music picker, whose result comes back through the listeners
            // set in gettingSelectedMusicFile.
            if (AdsManager.mInterstitialAdHigh != null) {
                AdsManager
                    .showAppInterstitialAdHighfrag(
                        mActivity,
                        "PRIVATE_SHOWN",
                        AppVaultFragmentDirections.actionAppVaultFragmentToMusicPickerFragment()
                    )
            } else {
                AdsManager
                    .showAppInterstitialAdfrag(mActivity, "PRIVATE_SHOWN",
                        AppVaultFragmentDirections.actionAppVaultFragmentToMusicPickerFragment())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun hideMusicFile(audio: Audio) {
        // Below Q the file is moved into filesDir/XilliVault/<id>_<title> and the database row is
        // written only if the move succeeds. From Q on, the row is written without moving the
        // file (the picker has already moved it there), and that path is still stored as the last
        // field. The song's file path is looked up before the move, for restore to put it back.
        val originalPath = mActivity?.let { AppUtils.getAudioPathFRomUri(it, Uri.parse(audio.path)) } ?: audio.path
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val xilliVaultDirectory =
                File(mActivity?.filesDir, "XilliVault")
            // The name joins id and title, so a song with id 42 and title "Intro" becomes
            // XilliVault/42_Intro.
            val destinationFile = File(xilliVaultDirectory, "${audio.id}_${audio.title}")
            // The same URI is passed for both URI arguments; only a true success flag leads to a
            // row, so a failed move stores nothing.
            viewModel.moveAudioFile(Uri.parse(audio.path), Uri.parse(audio.path), destinationFile) { success ->
                if(success) {
                    try {
                        val audioEntity = AudioEntity(
                            audio.id.toLong(),
                            audio.title,
                            originalPath,
                            audio.path,
                            audio.duration,
                            null,
                            null,
                            destinationFile.absolutePath
                        )
                        viewModel.insertAudioDataIntoDB(audioEntity)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } else {
            val xilliVaultDirectory =
                File(mActivity?.filesDir, "XilliVault")
            val destinationFile = File(xilliVaultDirectory, "${audio.id}_${audio.title}")
            val audioEntity = AudioEntity(
                audio.id.toLong(),
                audio.title,
                originalPath,
                audio.path,
                audio.duration,
                null,
                null,
                destinationFile.absolutePath
            )
            viewModel.insertAudioDataIntoDB(audioEntity)
        }
    }


    private fun setupRecyclerView() {
        // Collection runs in the view lifecycle scope and stops when the view is destroyed; each
        // emission replaces the adapter's list and flips the two views.
        binding?.rvPrivateMusic?.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.audioFiles.collect { list ->
                adapter.submitList(list)
                updateRecyclerViewVisibility(list.isNotEmpty())
            }
        }
    }

    // Update visibility of the list and the empty-state view based on data
    internal fun updateRecyclerViewVisibility(hasItems: Boolean) {
        // Exactly one of the two views is visible: an empty list shows noMusic and hides the
        // RecyclerView, and a non-empty list does the reverse.
        binding?.rvPrivateMusic?.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding?.noMusic?.visibility = if (!hasItems) View.VISIBLE else View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView; because views are reached with ?., later
        // calls become no-ops.
        binding = null

    }

    override fun onDetach() {
        super.onDetach()
        // Resets the static flag that onPause reads; while it is false, a first pause leads to the
        // PIN screen.
        AppVaultFragment.ischildFragment = false
        mActivity = null
    }


    /**
     * Shared by onItemClick and the play menu; each play appends one entry and nothing here clears
     * it, so it keeps every song played since creation, duplicates included.
     */
    var list: ArrayList<Audio> = ArrayList()


    /**
     * Forwards to the activity's nextNavigateTo extension and does nothing while detached.
     */
    fun nextNavigateTo(action: NavDirections) {
        mActivity?.nextNavigateTo(action)
    }


    override fun onItemClick(audioEntity: AudioEntity, position: Int) {
        // Set before the activity check, so it becomes true even when no navigation follows.
        fromVault = true


        if (mActivity != null) {

            AppUtils.firebaseUserAction("onItemClick_VaultMusicFragment", "VaultMusicFragment")

            // An Audio is built only when both id and duration are non-null; for id 7 and duration
            // 180000 it carries 7, the display name, 180000 and newPath as its path, with the
            // other fields zero, empty or false. String templates turn a null name or path into
            // the text "null".
            val hidemusicFile = audioEntity.id?.toLong()?.let {
                audioEntity.duration?.toLong()?.let { it1 ->
                    Audio(
                        0, it.toInt(), "${audioEntity.displayName}", "", 0, it1, "${audioEntity.newPath}", "", 0, false, 0
                    )
                }
            }

            if (hidemusicFile != null) {
                list.add(hidemusicFile)
            }

            // The search returns the first match, so after playing A, B, then A again the list is
            // [A, B, A] and the index is 0; with no Audio built and no earlier copy it is -1.
            val x = findIndexOfObjectWithSameUri(list, "${audioEntity.newPath}")


            if (position >= 0) {
                val bundle = Bundle().apply {
                    putInt("index", x)
                    putBoolean("new", true)
                    putString("nameOfFolder", audioEntity.displayName)
                    putBoolean("isfromplayer", true)
                }
                // The player gets an index into albumandartistCollection, which is replaced with
                // the whole list just before navigating, so the index and the collection share one
                // order.
                albumandartistCollection.clear()
                albumandartistCollection.addAll(list)
                if (mActivity != null) {
                    mActivity?.nextNavigateWithId(R.id.action_appVaultFragment_to_audioPlayerFragment, bundle)
                }

            }
        }
    }


    // Finds the index of the audio whose path matches the given URI
    fun findIndexOfObjectWithSameUri(list: List<Audio>?, targetUri: String): Int {
        try {
            // Linear scan comparing paths by string equality; a null list skips the loop and falls
            // through to -1.
            list?.size?.let { size ->
                for (i in 0 until size) {
                    if (list[i].path == targetUri) {
                        return i
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            println("Index out of bounds exception occurred: ${e.message}")
        } catch (e: NullPointerException) {
            println("Null pointer exception occurred: ${e.message}")
        }
        return -1 // Return -1 if no such object is found
    }


    override fun onMenuItemClick(audioEntity: AudioEntity, menuItemId: Int) {
        AppUtils.firebaseUserAction("menu_clicked ", "VaultMusicFragment")
        when (menuItemId) {
            // Same steps as onItemClick, but without the position check, so it navigates whenever
            // the activity is attached.
            R.id.play -> {

                fromVault = true

                if (mActivity != null) {
                    val hidemusicFile = audioEntity.id?.toLong()?.let {
                        audioEntity.duration?.toLong()?.let { it1 ->
                            Audio(
                                0, it.toInt(), "${audioEntity.displayName}", "", 0, it1, "${audioEntity.newPath}", "", 0, false, 0
                            )
                        }
                    }

                    if (hidemusicFile != null) {
                        list.add(hidemusicFile)
                    }

                    val bundle = Bundle().apply {
                        putInt("index", findIndexOfObjectWithSameUri(list, "${audioEntity.newPath}"))
                        putBoolean("new", true)
                        putString("nameOfFolder", audioEntity.displayName)
                        putBoolean("isfromplayer", true)
                    }
                    albumandartistCollection.clear()
                    albumandartistCollection.addAll(list)
                    mActivity?.nextNavigateWithId(R.id.action_appVaultFragment_to_audioPlayerFragment, bundle)
                }
            }
            R.id.unLock -> {
                AppUtils.firebaseUserAction("music_unlock_click", "VaultMusicFragment")
                restoreMusicFile(audioEntity)
            }
        }
    }

    private fun restoreMusicFile(audioEntity: AudioEntity) {
        // Although named originalPath, this Uri is built from the entity's newPath;
        // restoreAudioFile receives both the entity and this Uri.
        val originalPath = Uri.fromFile(File("${audioEntity.newPath}"))
        viewModel.restoreAudioFile(audioEntity, originalPath) { success ->
            if(success) {
                audioEntity.originalPath
                // On success a media scan is requested for the external storage root, so media
                // apps can see the restored song.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(Environment.getExternalStorageDirectory().toString()),
                    null, null
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs only on the first pause; if the child flag is false then, it navigates to the PIN
        // unlock screen through the activity's nav_host controller, and any navigation error is
        // only printed.
        if (!notRunAdFOrThisTime) {
            notRunAdFOrThisTime = true
            try {
                if (!AppVaultFragment.ischildFragment) {
                    mActivity?.findNavController(R.id.nav_host)
                        ?.navigate(R.id.action_appVaultFragment_to_pinUnlockFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onResume() {
        // The flag is cleared 500 ms after resume in a coroutine tied to the fragment's lifecycle,
        // so a flag set just before resuming still holds for that short window.
        lifecycleScope.launch (Dispatchers.IO){
            delay(500)
            AppVaultFragment.ischildFragment = false
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated_VaultMusicFragment", "VaultMusicFragment")
        // Listeners are registered with this fragment as lifecycle owner, so results are delivered
        // only while it is at least started.
        gettingSelectedMusicFile()
        binding?.btnSelectMusic?.setOnClickListener {

            selectMusicFile()
            AppUtils.firebaseUserAction("add_btn_clicked ", "VaultMusicFragment")
        }

    }

    private val musicDataKey = "musicData"
    private val musicDataKey2 = "musicData2"

    private fun gettingSelectedMusicFile(){
        try {
            val mActivity = mActivity ?: return

            // Handle data for key musicData
            mActivity.supportFragmentManager.setFragmentResultListener(musicDataKey, this) { key, bundle ->
                if (key == musicDataKey) {
                    // A missing extra gives null, and the let block then skips hiding.
                    val audioFiles = bundle.getSerializable("extra_long_value") as Audio?
                    audioFiles?.let {

                        // The copy keeps every field of the picked song except the first, which is
                        // set to 0, the same value onItemClick uses.
                        val hidemusicFile = Audio(
                            0,
                            it.id,
                            it.title,
                            it.artist,
                            it.artistId,
                            it.duration,
                            it.path,
                            it.albumName,
                            it.albumId,
                            it.isFavourite,
                            it.playlist_id
                        )
                        hideMusicFile(hidemusicFile)
                    }
                }
            }

            // Handle data for key musicData2
            mActivity.supportFragmentManager.setFragmentResultListener(musicDataKey2, this) { _, bundle ->

                val audio_files = bundle.getSerializable("extra_long_value") as Audio?

                audio_files?.let {
                    it.toString()
                    // Same copy-and-hide as the musicData listener; no key check is needed because
                    // this listener only receives musicData2 results.
                    val hidemusicFile = Audio(
                        0,
                        it.id,
                        it.title,
                        it.artist,
                        it.artistId,
                        it.duration,
                        it.path,
                        it.albumName,
                        it.albumId,
                        it.isFavourite,
                        it.playlist_id
                    )
                    hideMusicFile(hidemusicFile)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
