/*
 * Shows the songs of one audio folder as a list and handles playing, sorting, favouriting,
 * renaming and deleting them. The folder id and display name come from navigation arguments.
 * loadDataIntoAdapter asks SongsViewModel for the folder's audio flow, getAudioList collects it
 * while the view is at least STARTED and sorts it by the shared AUDIO_SORT_TYPE, and setAdapter
 * builds a new SongsAdapter for each list. LiveData observers set up in onViewCreated reload the
 * list after a rename or delete, show favourite toasts, and start the system permission requests
 * whose rename result returns through onActivityResult.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentAudioFolderSongBinding
import com.caldarel.hdvideoplayer.extension.backNavigateTo
import com.caldarel.hdvideoplayer.extension.nextNavigateTo
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.AudiosSortingDialog
import com.caldarel.hdvideoplayer.ui.dialoges.audiossorting.listners.OnAudiosSortChangedListner
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioSongClickListner
import com.caldarel.hdvideoplayer.ui.songs.adapter.SongsAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.ClickEvent
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * SongsAdapter is given this fragment as its AudioSongClickListner in setAdapter, and
 * AudiosSortingDialog is given it as its sort listener in onViewCreated, so row clicks and sort
 * choices both come back here.
 */
@AndroidEntryPoint
class AudioFolderSongFragment : Hilt_AudioFolderSongFragment(), AudioSongClickListner,
    OnAudiosSortChangedListner {

    /**
     * Set in onCreateView. Every use goes through a safe call, so a null binding makes that UI
     * step do nothing.
     */
    var binding: FragmentAudioFolderSongBinding? = null
    /**
     * Replaced on every setAdapter call. It stays null if mActivity was null when the adapter was
     * built.
     */
    var songsAdapter: SongsAdapter? = null

    /**
     * setAdapter stores the newest list in objectaudio, so this holder follows whatever list was
     * shown last.
     */
    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio
    /**
     * Held from onAttach to onDetach. Most helpers check it first and skip their work when it is
     * null.
     */
    var mActivity: FragmentActivity? = null
    /**
     * The audio last picked in the options sheet. onActivityResult reads it to retry the rename
     * once the user grants permission.
     */
    internal var optionsItem: Audio? = null
    internal val mViewmodel: SongsViewModel by viewModels()
    private val args : AudioFolderSongFragmentArgs by navArgs()
    internal val tempList = ArrayList<Audio>()
    val isSong = true
    /**
     * When true, getAudioList passes each sorted list through placeAdsInList, and onSongClicked
     * calls divideAndSubtract with the clicked position.
     */
    var isAdAvailable = false
    /**
     * A copy of the last list given to setAdapter, in sorted order.
     */
    var audiolistnew: List<Audio> = emptyList()
    /**
     * Mirrors the view model's favourites and is refilled by onFavouriteListUpdated.
     * onOptionsClicked looks up ids here to decide whether an audio is already a favourite.
     */
    private val favouriteList = ArrayList<Audio>()
    /**
     * The collector started by getAudioList. It is cancelled before a new one starts, so a reload
     * after a rename or delete does not leave the earlier collector running.
     */
    private var audioListJob: Job? = null
    /**
     * The collector started by onSortTypeChanged. It is cancelled the same way when the sort type
     * changes again.
     */
    private var sortedListJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAudioFolderSongBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is available once onAttach runs, so requireActivity does not throw
        // here.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the main screen's bottom bar while the folder list is showing. onSongClicked hides
        // it again before it navigates.
        AppUtils.getMain(mActivity).hidebottombar()


        // The AUDIO_SORT_TYPE observer added in sortObserver gets the current value once the view
        // starts, if one is set. Then onSortTypeChanged also builds the list, so two paths can
        // reach setAdapter.
        loadDataIntoAdapter()
        binding?.sortAudio?.setOnClickListener {
            openAudioSortDialog(this, it)
        }

        // A null folder name shows as an empty title.
        binding?.startname?.text = args.namenew ?: ""
        binding?.back?.setOnClickListener {
            navigateBackFromFolder(this, it)
        }

        binding?.imgSearch?.setOnClickListener {
            openSearchAudio(this, it)
        }
        // Registers this fragment with the dialog class, so a sort choice made in
        // AudiosSortingDialog arrives in onSortChanged.
        AudiosSortingDialog.setlistner(this)

        sortObserver()

        // Only a non-empty message leads to a favourites refresh and a toast.
        mViewmodel.insertedToFavMsg.observe(viewLifecycleOwner, Observer {
            showFavouriteMessage(this, it)
        })

        mViewmodel.favourites.observe(viewLifecycleOwner, Observer {
            onFavouriteListUpdated(this, it)
        })

        // A removal count greater than zero refreshes favourites and shows a toast.
        mViewmodel.remove.observe(
            viewLifecycleOwner,
            EventObserver<Int> { data ->
                onRemovedFromFavourites(this@AudioFolderSongFragment, data)
            }
        )

        // The view model sends an IntentSender when the system must approve a rename. The result
        // comes back with request code 6262.
        mViewmodel.permissionNeededForRename.observe(viewLifecycleOwner, Observer {
            startRenamePermissionRequest(this, it)
        })
        // A true flag means a rename finished, so the folder's songs are loaded again.
        mViewmodel.isForRename.observe(viewLifecycleOwner, Observer {
            onRenameFlagChanged(this, it)
        })
    }

    /**
     * Builds the flow for the folder id from the arguments and sends each prepared list to
     * setAdapter. It does nothing while the fragment is detached.
     */
    private fun loadDataIntoAdapter() {
        mActivity?.let {
            val audioListFlow = mViewmodel.getAudiosByFolderId(
                context = it,
                folderId = args.idnew
            )
            // getAudioList starts its own coroutine, so this outer launch finishes right after
            // that call.
            lifecycleScope.launch {
                getAudioList(
                    activity = it,
                    audioListFlow = audioListFlow
                ) { values -> setAdapter(it, values) }
            }
        }
    }

    /**
     * repeatOnLifecycle(STARTED) cancels the collection when the view stops and collects again
     * when it restarts. collectLatest drops an unfinished list if a newer one arrives. The sort
     * order is read from AUDIO_SORT_TYPE.value each time a list arrives, so a later sort change
     * reaches this path only on the next emission.
     */
    internal fun getAudioList(
        activity: FragmentActivity,
        audioListFlow: Flow<List<Audio>>,
        listPrepared: (List<Audio>) -> Unit
    ) {
        audioListJob?.cancel()
        audioListJob = lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                audioListFlow.collectLatest { list ->
                    var audios = sortedByType(AUDIO_SORT_TYPE.value, list)
                    if (isAdAvailable) {
                        // The callback replaces audios with the list placeAdsInList returns.
                        placeAdsInList(activity, audios) {
                            audios = it
                        }
                    }
                    listPrepared.invoke(audios)
                }
            }
        }
    }


    /**
     * Sort codes: 0 is title A to Z, 1 is title Z to A, 2 is id ascending and 3 is id descending.
     * Null or any other code keeps the order as given. For example, ids [5, 2, 9] with code 3
     * become [9, 5, 2]. Kotlin's sortedBy is stable, so equal keys keep their relative order.
     */
    private fun sortedByType(sortType: Int?, list: List<Audio>): List<Audio> = when (sortType) {
        0 -> list.sortedBy { it.title }
        1 -> list.sortedByDescending { it.title }
        3 -> list.sortedByDescending { it.id }
        2 -> list.sortedBy { it.id }
        else -> list
    }

    /**
     * Hands back the same list, with no items added, through the callback on an IO coroutine.
     */
    internal fun placeAdsInList(
        activity: FragmentActivity,
        audios: List<Audio>,
        listWithAds: (List<Audio>) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            listWithAds.invoke(audios)
        }

    }


    override fun onResume() {
        super.onResume()
        // Reloads favourites whenever the fragment resumes, so favouriteList is up to date when
        // the options sheet is opened after returning.
        mViewmodel.getAllFavourites()
    }

    /**
     * Builds a new adapter for every list instead of updating the current one. The work runs in a
     * lifecycleScope coroutine, which uses the main dispatcher, so the RecyclerView is touched on
     * the main thread even when callers are elsewhere.
     */
    internal fun setAdapter(activity: FragmentActivity, audios: List<Audio>) {
        lifecycleScope.launch {
            audiolistnew = ArrayList(audios)
            audioWeakrefrence.objectaudio = audios

            songsAdapter =
                mActivity?.let {
                    SongsAdapter(
                        audios,
                        this@AudioFolderSongFragment,
                        showSongOptions = true,
                        context = it
                    )
                }
            binding?.foldersSongsRv?.adapter = songsAdapter
            binding?.foldersSongsRv?.setHasFixedSize(true)
            // A vertical list that is not reversed.
            binding?.foldersSongsRv?.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding?.foldersSongsRv?.adapter = songsAdapter
        }
    }

    /**
     * Before audio playback starts, this finishes the video player if it is open in
     * picture-in-picture mode.
     */
    override fun onSongClicked(position: Int, list: List<Audio>) {
        if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode) {
            PlayerVideoActivity.instance_2?.finishAndRemoveTask()
        }

        if (isAdAvailable) {
            // Worked examples are given on divideAndSubtract.
            divideAndSubtract(position)
        }
        if (mActivity != null) {
            AppUtils.firebaseUserAction("onSongClicked_SongsFragment", "SongsFragment")

            // The service is given the list copied into an ArrayList.
            AudioPlayerService.setList(ArrayList(list))

            AppUtils.getMain(mActivity).hidebottombar()
            // Arguments for audioPlayerFragment: the clicked index, a "new" flag set to true, and
            // the fixed folder label "Songs".
            val bundle = Bundle()
            bundle.putInt("index", position)
            bundle.putBoolean("new", true)
            bundle.putString("nameOfFolder", "Songs")
            try {

                mActivity?.let {
                    // Navigation runs in the interstitial callback, so the player opens only after
                    // the ad step reports back. Exceptions thrown while starting it are caught
                    // below and printed.
                    AdsManager.showAppInterstitialAd(currentActivity = it, "ALBUM_FRAGMENT_SHOWN") {
                        navigateToAudioPlayer(
                            fragment = this,
                            bundle = bundle,
                            position = position,
                            list = list
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Integer arithmetic that leaves positions 0 to 3 as they are. Position 4 gives 4 - 0/11 - 1 =
     * 3. Position 15 gives 15 - 11/11 - 1 = 13. Position 26 gives 26 - 22/11 - 1 = 23.
     */
    internal fun divideAndSubtract(position: Int): Int {
        return if (position > 3) {
            val result = position - (position - 4) / (10 + 1) - 1
            result
        } else {
            position
        }
    }

    /**
     * Matches the clicked audio's id against favouriteList one entry at a time. isFav sets how the
     * sheet shows the favourite option, and it stops an audio that is already a favourite from
     * being inserted again.
     */
    override fun onOptionsClicked(context: Context, anchorView: View, position: Int, list: List<Audio>) {
        var isFav = false
        for (i in favouriteList) {
            if (list[position].id == i.id){
                isFav = true
                break
            }
        }
        VideoOptionBottomSheetFragment(
            isVideoFile = false,
            isFavourite = isFav
        ).run {
            show(parentFragmentManager, "")
            // Handles the action picked in the bottom sheet for the clicked audio
            optionSelected = { option: String ->
                val item = list[position]
                this@AudioFolderSongFragment.optionsItem = item
                when (option) {
                    "share" -> this@AudioFolderSongFragment.shareAudio(requireContext(), item)
                    "delete" -> this@AudioFolderSongFragment.deleteAudio(item)
                    "rename" -> this@AudioFolderSongFragment.showRenameDialogue(item)
                    "favourite" -> if (!isFav) this@AudioFolderSongFragment.insertAudioToFavourite(item)
                }
                dismiss()
            }
        }


    }

    override fun sendToFavourite(item: Audio) {

    }

    override fun onAudioDelete(item: Audio) {
    }

    override fun onRenameAudio(item: Audio) {
    }

    /**
     * Inflates the rename layout with the current title filled in. Its window gets a transparent
     * background and 85% of the screen width. For example, a width of 1080 px gives (1080 *
     * 0.85).toInt() = 918 px.
     */
    internal fun showRenameDialogue(value: Audio) {
        val activity = mActivity
        if (activity != null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.rename_dailog, null)
            val cancel = view.findViewById<TextView>(R.id.tvCancell)
            val ok = view.findViewById<TextView>(R.id.tvOk)
            val name = view.findViewById<EditText>(R.id.etName)
            name.setText(value.title)
            val builder = CustomAlertDialog(activity)
            builder.setView(view)
            builder.window?.setBackgroundDrawable(0.toDrawable())
            val layoutParams = WindowManager.LayoutParams()
            // Copies the window's current attributes first, so only the width changes when they
            // are written back.
            layoutParams.copyFrom(builder.window?.attributes)
            layoutParams.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            builder.window?.attributes = layoutParams
            ok.setOnClickListener {
                // The dialog is closed inside onRenameConfirmed, after the rename coroutine is
                // launched.
                onRenameConfirmed(
                    fragment = this,
                    dialog = builder,
                    text = name,
                    activity = activity,
                    audio = value,
                    it = it
                )
            }
            cancel.setOnClickListener {
                builder.dismiss()
                lifecycleScope.launch {
                    cancelRename(this@AudioFolderSongFragment)
                }
            }
            builder.show()
        }
    }

    private suspend fun cancelRename(fragment: AudioFolderSongFragment) {
        fragment.run {

        }
    }

    /**
     * Any exception the call throws, a constraint failure or otherwise, is printed and swallowed,
     * so the user sees no error.
     */
    internal fun insertAudioToFavourite(audios: Audio) {
        try {
            // A new Audio is built with the source id. The other fields are copied as they are.
            val audioFile2 =
                Audio(
                    id = audios.id,
                    title = audios.title,
                    artist = audios.artist,
                    artistId = audios.artistId,
                    duration = audios.duration,
                    path = audios.path,
                    albumName = audios.albumName,
                    albumId = audios.albumId,
                    isFavourite = audios.isFavourite,
                    type = audios.type,
                    isChecked = audios.isChecked
                )
            mViewmodel.insertAudioToFavourites(audioFile2)
        } catch (e: SQLiteConstraintException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ties three observers to the view lifecycle: the delete flag, the delete permission request
     * and the shared sort type.
     */
    private fun sortObserver() {
        mViewmodel.isForDelete.observe(viewLifecycleOwner, Observer {
            onDeleteFlagChanged(this, it)
        })
        mViewmodel.permissionNeededForDelete.observe(viewLifecycleOwner, Observer {
            startDeletePermissionRequest(this, it)
        })
        AUDIO_SORT_TYPE.observe(viewLifecycleOwner, Observer {
            onSortTypeChanged(this,it)
        })
    }

    /**
     * Hands the chosen item to deleteAudioWithDialog inside a lifecycleScope coroutine.
     */
    fun deleteAudio(item: Audio) {
        lifecycleScope.launch {
            deleteAudioFromFolder(item, this@AudioFolderSongFragment)
        }
    }

    private suspend fun deleteAudioFromFolder(value: Audio, fragment: AudioFolderSongFragment) {
        fragment.deleteAudioWithDialog(value)
    }

    /**
     * Handles only request code 6262. On RESULT_OK it runs the rename again, using optionsItem and
     * the name the view model kept. If any of the audio, the activity or the name is missing,
     * nothing happens.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 6262) {
            optionsItem?.let { audio ->
                mActivity?.let { activity ->
                    mViewmodel.nameNew?.let { name ->
                        lifecycleScope.launch {
                            mViewmodel.renameAudio(
                                activity,
                                audio,
                                name
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Setting the shared LiveData starts onSortTypeChanged through its observer. The choice is
     * also saved to preferences while the fragment is attached.
     */
    override fun onSortChanged(isChanged: Boolean, sortType: Int) {
        AUDIO_SORT_TYPE.value = sortType
        mActivity?.let {
            AppPreference.saveAudiosSortType(it, sortType)
        }
    }

    /**
     * item.path is read as a content Uri and turned into a file path. If the binding is gone or no
     * path is found, the method returns without sharing.
     */
    fun shareAudio(context: Context, item: Audio) {
        val trackUri = Uri.parse(item.path)
        val filePath =
            AppUtils.getFilePathFromContentUri(
                uri = trackUri,
                context = binding?.root?.context ?: return
            )
        val audioFile = File(filePath ?: return)
        AppUtils.shareAudio(context, audioFile)
    }
    companion object{
        /**
         * Opens the dialog with the current sort code selected, or 2 (id ascending in
         * sortedByType) when none is set.
         */
        private fun openAudioSortDialog(fragment: AudioFolderSongFragment, view: View) {
            fragment.run {
                if (mActivity != null) {
                    AudiosSortingDialog(AUDIO_SORT_TYPE.value ?: 2).show(parentFragmentManager,"")
                }
            }
        }
        /**
         * Navigates back through the extension helper, but only while attached.
         */
        private fun navigateBackFromFolder(fragment: AudioFolderSongFragment, view: View) {
            fragment.run {
                if (mActivity != null) {
                    backNavigateTo(mActivity!!)
                }
            }
        }

        /**
         * Opens the audio search screen with the five flags exactly as passed, the first one true.
         */
        private fun openSearchAudio(fragment: AudioFolderSongFragment, view: View) {
            fragment.run {
                if (mActivity != null) {
                    nextNavigateTo(
                        mActivity!!,
                        AudioFolderSongFragmentDirections.actionAudioFolderSongFragmentToSearchAudioFragment(
                            true,
                            false,
                            false,
                            false,
                            false
                        )
                    )
                }
            }
        }
        /**
         * An empty message is ignored. A non-empty one refreshes favourites, then shows the
         * message as a short toast.
         */
        private fun showFavouriteMessage(fragment: AudioFolderSongFragment, it: String?) {
            fragment.run {
                if (it!!.isNotEmpty()) {
                    mViewmodel.getAllFavourites()
                    Toast.makeText(mActivity, it.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
        /**
         * Replaces favouriteList's contents with the event's list. A null event leaves the list
         * unchanged.
         */
        private fun onFavouriteListUpdated(
            fragment: AudioFolderSongFragment,
            it: ClickEvent<List<Audio>>?
        ) {
            fragment.run {
                it?.let {
                    favouriteList.apply {
                        clear()
                        addAll(it.peekContent())
                    }
                }
            }
        }
        private fun onRemovedFromFavourites(fragment: AudioFolderSongFragment, data: Int) {
            fragment.run {
                if (data > 0) {
                    mViewmodel.getAllFavourites()
                    Toast.makeText(requireContext(), "removed from favourites", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        /**
         * Calls AppOpenManager.setShowingAd(true) before launching, even when the sender is null.
         * Request code 6262 is the one onActivityResult checks.
         */
        private fun startRenamePermissionRequest(
            fragment: AudioFolderSongFragment,
            it: IntentSender?
        ) {
            fragment.run {
                AppOpenManager.setShowingAd(true)
                if (it != null) {
                    startIntentSenderForResult(
                        it,
                        6262,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                }
            }
        }
        /**
         * The flow is null when the fragment is detached. In that case reloadFolderAudios returns
         * without loading anything.
         */
        private fun onRenameFlagChanged(fragment: AudioFolderSongFragment, flag: Boolean?) {
            fragment.run {
                if (flag == true) {
                    val flow = if (mActivity != null) {
                        mViewmodel.getAudiosByFolderId(
                            context = mActivity!!,
                            folderId = args.idnew
                        )
                    }else null
                    lifecycleScope.launch {
                        reloadFolderAudios(flow, this@run)
                    }
                }
            }
        }
        /**
         * Returns early if the activity or flow is missing. Inside the callback,
         * return@getAudioList skips only that one emission when the fragment has detached in the
         * meantime.
         */
        private suspend fun reloadFolderAudios(
            dataFlow: Flow<List<Audio>>?,
            fragment: AudioFolderSongFragment
        ) {
            fragment.run {
                getAudioList(mActivity ?: return@run, dataFlow ?: return@run) {
                    setAdapter(
                        activity = mActivity ?: return@getAudioList,
                        audios = it
                    )
                }
            }
        }
        /**
         * Launches the system delete request with code 4148 when a sender is given. A null sender
         * does nothing.
         */
        private fun startDeletePermissionRequest(
            fragment: AudioFolderSongFragment,
            it: IntentSender?
        ) {
            fragment.run {
                if (it != null) {
                    startIntentSenderForResult(
                        it,
                        4148,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                }
            }
        }
        /**
         * Works like onRenameFlagChanged: after a delete finishes, a new flow reloads the folder
         * through getAudioList, which cancels the earlier collector.
         */
        private fun onDeleteFlagChanged(fragment: AudioFolderSongFragment, it: Boolean?) {
            fragment.run {
                if (it == true) {
                    val flow = if (mActivity != null) {
                        mViewmodel.getAudiosByFolderId(
                            context = mActivity!!,
                            folderId = args.idnew
                        )
                    }else null
                    lifecycleScope.launch {
                        reloadFolderAudiosSorted(flow,this@run)
                    }
                }
            }
        }
        /**
         * Returns early on a missing activity or flow. A detached fragment skips the emission in
         * progress.
         */
        private suspend fun reloadFolderAudiosSorted(
            dataFlow: Flow<List<Audio>>?,
            fragment: AudioFolderSongFragment
        ) {
            fragment.run {
                getAudioList(mActivity ?: return@run, dataFlow ?: return@run) {
                    setAdapter(
                        activity = mActivity ?: return@getAudioList,
                        audios = it
                    )
                }
            }
        }
        /**
         * sortType is the value the observer received and is fixed for this collector. The flow is
         * read with collect, not tied to STARTED, so it keeps running until sortedListJob is
         * cancelled or lifecycleScope ends. An emission of null is skipped.
         */
        private fun onSortTypeChanged(fragment: AudioFolderSongFragment, it: Int?) {
            fragment.run {
                it?.let { sortType ->
                    sortedListJob?.cancel()
                    sortedListJob = lifecycleScope.launch {
                        // getAllAudios answers this folder's songs (the view model keeps the folder
                        // asked for on loading), and every emission rebuilds the adapter.
                        mViewmodel.getAllAudios(mActivity ?: return@launch).collect { audioList ->


                            val sortedList = audioList?.let { sortedByType(sortType, it) }

                            setAdapter(
                                activity = mActivity ?: return@collect,
                                audios = sortedList ?: return@collect
                            )
                        }

                    }
                }
            }
        }
        /**
         * Dismisses the dialog right after launching the rename, without waiting for it to finish.
         */
        private fun onRenameConfirmed(
            fragment: AudioFolderSongFragment,
            dialog: CustomAlertDialog,
            text: EditText,
            activity: FragmentActivity,
            audio: Audio,
            it: View,
        ) {
            fragment.run {
                lifecycleScope.launch {
                    renameAudioFromDialog(text,fragment,activity,audio)
                }
                dialog.dismiss()
            }
        }
        /**
         * Trims the entered text, so "  Track 1 " becomes "Track 1" before it goes to renameAudio.
         */
        private suspend fun renameAudioFromDialog(
            text: EditText,
            fragment: AudioFolderSongFragment,
            activity: FragmentActivity,
            audio: Audio
        ) {
            val name = text.text.toString().trim()
            fragment.mViewmodel.renameAudio(
                context = activity,
                audio = audio,
                updatedName = name
            )
        }
        /**
         * Navigates first, then allows playback and posts a ModelPopupAudio with the position, a
         * copy of the list, 0 and the folder name. postValue hands the value to observers on the
         * main thread later. Exceptions are printed.
         */
        private fun navigateToAudioPlayer(
            fragment: AudioFolderSongFragment,
            bundle: Bundle,
            position: Int,
            list: List<Audio>
        ) {
            fragment.run {
                try {
                    val navController = AppUtils.getMain(mActivity).navController
                    // If navController is null, no navigation happens, but the globals below are
                    // still set.
                    navController?.navigate(R.id.audioPlayerFragment, bundle)
                    GlobalValues.allowedToPlay = true
                    GlobalValues.audioClicked.postValue(
                        ModelPopupAudio(
                            true,
                            position,
                            ArrayList(list),
                            0,
                            args.namenew
                        )
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }

}
