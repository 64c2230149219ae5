/*
 * Lists the device's audio files, plays a tapped song, and handles favourites, rename, delete and
 * share for each item. Every list load goes through getAudioList: it collects a view-model Flow
 * while the fragment is started and passes each list through placeAdsInList to a callback. Each
 * callback either builds a new SongsAdapter in setAdapter or hands the list to the sorter or
 * observer helpers. Delete and rename may first need a system permission. The view model supplies
 * an IntentSender, and the outcome returns through onActivityResult under request codes 4148 and
 * 6262. The URI, the new name and optionsItem are kept between those two steps.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveDex.ui.main.home.MainActivityDownloader
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.AUDIO_SORT_TYPE
import com.caldarel.hdvideoplayer.databinding.FragmentSongsBinding
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioSongClickListner
import com.caldarel.hdvideoplayer.ui.songs.adapter.DownloadBannerClickListener
import com.caldarel.hdvideoplayer.ui.songs.adapter.SongsAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppOpenManager
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.CustomAlertDialog
import com.caldarel.hdvideoplayer.utils.EventObserver
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Hilt-injected fragment that receives row clicks and banner clicks from its own SongsAdapter. The
 * audioWeakrefrence field is filled by injection before use.
 */
@AndroidEntryPoint
class SongsFragment : Hilt_SongsFragment(),
    AudioSongClickListner,
    DownloadBannerClickListener {
    /**
     * Scoped to this fragment, so it survives configuration changes but not leaving the fragment.
     */
    internal val mViewmodel: SongsViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access is null-safe and does
     * nothing while no view exists.
     */
    var binding: FragmentSongsBinding? = null
    /**
     * Set in onAttach and cleared in onDetach. Most actions are wrapped in mActivity?.let and are
     * skipped once the fragment is detached.
     */
    var mActivity: FragmentActivity? = null
    var songsAdapter: SongsAdapter? = null
    internal val tempList = ArrayList<Audio>()
    /**
     * Replaced with a fresh copy of each list that a load delivers.
     */
    var audiolistnew: List<Audio> = listOf<Audio>()
    var isAdAvailable = false
    @Inject
    lateinit var audioWeakrefrence: WeakReferenceAudio
    /**
     * After a delete, this is compared with currentSongId to decide whether playback must be
     * marked as stopped.
     */
    internal var deleteSongId: Int = 0

    companion object {
        /**
         * Lives in the companion, so every instance shares it. songClick sets it to the id of the
         * song just started.
         */
        var currentSongId: Int = 0
    }

    // Maps a position in the list with inserted slots back to an index in the plain list
    internal fun divideAndSubtract(position: Int): Int {
        // Positions 0 to 3 pass through unchanged. From position 4 on, one slot is removed for
        // every 11 positions. For example, 4 gives 4 - 0 - 1 = 3, and 15 gives 15 - 1 - 1 = 13.
        return if (position > 3) position - (position - 4) / 11 - 1 else position
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSongsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads favourites on every resume, so the favourite flag in the options sheet reflects
        // changes made on other screens.
        mViewmodel.getAllFavourites()
    }

    override fun onSongClicked(position: Int, list: List<Audio>) {
        // If the video player is open in picture-in-picture, its task is finished before audio
        // playback starts.
        if (PlayerVideoActivity.instance_2 != null
            && PlayerVideoActivity.isPipMode) {
            PlayerVideoActivity.instance_2?.finishAndRemoveTask()
        }

        // Uses the high interstitial when one is loaded and the regular one otherwise. In both
        // cases the song starts only from the ad's completion callback.
        if(AdsManager.mInterstitialAdHigh != null){
            mActivity?.let { activity ->

                AdsManager.showAppInterstitialAdHigh(activity, "ALBUM_FRAGMENT_SHOWN") {
                    lifecycleScope.launch {
                        songClick(position, list)
                    }
                }
            }
        }else {
            mActivity?.let { activity ->
                AdsManager.showAppInterstitialAd(activity, "ALBUM_FRAGMENT_SHOWN") {
                    lifecycleScope.launch {
                        songClick(position, list)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when detached. Requires position to be a valid index, and requires list to be
     * an ArrayList at runtime because of the casts below. Sets global playback state, hands the
     * list to the service, and navigates to the player with the index, the "new" flag and the
     * folder name.
     */
    fun songClick(position: Int, list: List<Audio>) {
        if (mActivity != null) {
            AppUtils.firebaseUserAction("onSongClicked_SongsFragment", "SongsFragment")
            GlobalValues.audioPlaying.value = true
            currentSongId = list[position].id
            AudioPlayerService.setList(list as ArrayList<Audio>)
            AppUtils.getMain(mActivity).hidebottombar()
            val bundle = Bundle()
            bundle.putInt("index", position)
            bundle.putBoolean("new", true)
            bundle.putString("nameOfFolder", "Songs")
            try {
                val navController: NavController? =
                    AppUtils.getMain(activity).getNavController()
                if (navController != null) {
                    navController.navigate(R.id.audioPlayerFragment, bundle)
                }
                // Playback is allowed, and the popup model is posted, only after navigation is
                // attempted. Any exception from navigation skips both steps.
                GlobalValues.allowedToPlay = true
                val mobspopupAudio = ModelPopupAudio(
                    true,
                    position,
                    list as ArrayList<Audio>,
                    0L, "Songs"
                )
                // postValue delivers the value on the main thread, so observers get it after this
                // method returns.
                GlobalValues.audioClicked.postValue(mobspopupAudio)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Filled by the favourites observer and read by onOptionsClicked to match items by id.
     */
    private var favouriteList = ArrayList<Audio>()
    /**
     * The item a rename applies to. The 6262 result branch reads it once the system grants write
     * permission.
     */
    internal var optionsItem: Audio?=null
    override fun onDownloadBannerClick() {
        mActivity?.let{activity->
            AppUtils.firebaseUserAction("Music_DL_Click","SongsFragment")
            val intent = Intent(activity, MainActivityDownloader::class.java)
            intent.putExtra("isPro", GlobalValues.isProVersion.value)
            // The !! requires is24hourEnabled to already hold a value, or the click throws.
            intent.putExtra("24hour", GlobalValues.is24hourEnabled.value!!)
            // Falls back to "en" when no locale language is available.
            intent.putExtra("language", AppUtils.getLocaleLanguage() ?: "en")
            intent.putExtra("ad_choice", AdsManager.adSdkChoice)
            intent.putExtra("maxadcounterRemote", AdsManager.remotemaxAdImpressions)
            intent.putExtra("adcounterLocal", AdsManager.maxAdImpressions)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The delete permission was granted. The file is now deleted using the URI the view
            // model kept before asking.
            resultCode == Activity.RESULT_OK && requestCode == 4148 -> {
                val isDeleted = mViewmodel.urinew?.let { uri ->
                    mActivity?.let { activity ->
                        try {
                            AppUtils.deleteAudioFile(activity, uri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // isDeleted is true only when the deletion call returned true. A null URI, a
                // missing activity or an exception all leave the list untouched.
                if (isDeleted == true) {
                    if (currentSongId == deleteSongId) {
                        GlobalValues.audioPlaying.value = false
                    }
                    // The reload callback runs on Dispatchers.IO (see placeAdsInList). Adapter
                    // work is therefore relaunched in lifecycleScope, which runs on the main
                    // thread. An empty result keeps the old adapter.
                    mActivity?.let { activity ->
                        getAudioList(activity, mViewmodel.getAudios(activity.contentResolver)) { audiosList ->
                            audiolistnew = ArrayList(audiosList)
                            if (audiosList.isNotEmpty()) {
                                lifecycleScope.launch {
                                    mActivity?.let { setAdapter(it, audiosList) }
                                }
                            }
                        }
                    }
                }
                // Clears the flag that the permissionNeededForDelete observer set before it opened
                // the system dialog.
                CoroutineScope(Dispatchers.Default).launch {
                    AppOpenManager.isShowingAd = false
                }
            }

            resultCode == Activity.RESULT_OK && requestCode == 6262 -> {
                // Renames only when both the remembered item and the name saved in the view model
                // are present.
                optionsItem?.let { audio ->
                    mActivity?.let { activity ->
                        val newName = mViewmodel.nameNew
                        if (newName != null) {
                            lifecycleScope.launch {
                                mViewmodel.renameAudio(
                                    activity,
                                    audio,
                                    newName
                                )
                            }
                        }
                    }
                }
            }

            // Returning from the app settings screen opened by AppSettingsDialog
            requestCode == 16061 -> {
                getPermission()
            }
            else -> {
                // Any other result, including a cancelled delete or rename dialog, also clears the
                // ad flag.
                CoroutineScope(Dispatchers.Default).launch {
                    AppOpenManager.isShowingAd = false
                }
            }
        }
    }

    override fun onAudioDelete(item: Audio) {
    }

    override fun sendToFavourite(item: Audio) {
    }

    override fun onRenameAudio(item: Audio) {
    }

    /**
     * Converts the item's content URI into a file path. Nothing is shared when no path can be
     * resolved or the view is gone.
     */
    fun shareAudio(context: Context,item:Audio) {
        val b64: Uri? = Uri.parse(item.path)
        binding?.root?.context?.let {
            val file: String? = AppUtils.getFilePathFromContentUri(b64!!, it)
            if (file != null) AppUtils.shareAudio(context, File(file))
        }
    }

    internal fun showRenameDialogue(item: Audio) {
        mActivity?.let { activity ->
            val inflater = LayoutInflater
                .from(activity)
            // Inflated with a null parent because the dialog supplies its own window.
            val dialogView = inflater.inflate(R.layout.rename_dailog, null)
            val cancellBtn = dialogView.findViewById(R.id.tvCancell) as TextView
            val okBtn= dialogView.findViewById(R.id.tvOk) as TextView
            val newName= dialogView.findViewById(R.id.etName) as EditText

            // Pre-fills the field with the current title so the user edits it rather than retyping
            // it.
            newName.setText(item.title)

            val dialog = CustomAlertDialog(activity).apply {
                setView(dialogView)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            val windowlayout = WindowManager.LayoutParams()
            windowlayout.copyFrom(dialog.window?.attributes)
            // The dialog is given 85% of the screen width. On a 1080 px wide screen that is 918
            // px.
            windowlayout.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            dialog.window?.attributes = windowlayout

            // The dialog is dismissed at once and does not wait for the rename. A rename that
            // needs permission continues through permissionNeededForRename.
            okBtn.setOnClickListener {
                lifecycleScope.launch {
                    mViewmodel.renameAudio(activity, item, newName.text.toString())
                }
                dialog.dismiss()
            }

            cancellBtn.setOnClickListener {
                dialog?.dismiss()
                lifecycleScope.launch {
                    mViewmodel.isForDelete.value = false
                }
            }

            dialog?.show()
        }
    }

    /**
     * Runs the delete helper inside lifecycleScope, then adds one to the view model's delete
     * counter.
     */
    fun deleteAudio(item: Audio) {
        lifecycleScope.launch {
            item.let { SongsDeleteAudio(it, this@SongsFragment).run() }
            ++mViewmodel.countDelete
        }
    }

    private fun handlingBackPress() {
        try {
            // The callback is enabled from the start, so it takes over every back press while the
            // view exists. It shows an interstitial and pops the back stack only from the ad's
            // callback.
            val backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mActivity?.let { activity ->
                        AdsManager.showAppInterstitialAd(activity, "BACK_MUSIC_SHOWN") {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
            mActivity?.let {
                // Bound to viewLifecycleOwner, so the callback is removed automatically when the
                // view is destroyed.
                it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsClicked(
        context: Context,
        anchorView: View,
        position: Int,
        list: List<Audio>,
    ) {
        AppUtils.firebaseUserAction("3dot_mnu_clicked","SongsFragment")
        // An item counts as a favourite when any cached favourite has the same id. Before the
        // first favourites emission the list is empty, so the answer is false.
        val isFavourite: Boolean = favouriteList.any { audio ->
            list[position].id == audio.id
        }

        val bottomSheet = VideoOptionBottomSheetFragment(false,isFavourite)
        bottomSheet.show(parentFragmentManager, "")
        // The listener is attached after show(). It receives the sheet, this fragment, the
        // position, the list and the favourite flag so that it can dispatch the chosen action.
        bottomSheet.setOptionSelected(OptionsClickListener(bottomSheet, this, position, isFavourite, list))
    }

    internal fun insertAudioToFavourite(audio: Audio) {
        try {
            // Copies every field of the item except two, which get the fixed values shown, before
            // passing it to the view model.
            val audioToFav = Audio(
                0,
                audio.id,
                audio.title,
                audio.artist,
                audio.artistId,
                audio.duration,
                audio.path,
                audio.albumName,
                audio.albumId,
                audio.isFavourite,
                1,
                audio.type,
                audio.isChecked
            )
            mViewmodel.insertAudioToFavourites(audioToFav)
        } catch (e: SQLiteConstraintException){
            e.printStackTrace()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        AppUtils.firebaseUserAction("aud_permission_not_granted", "SongsFragment")
        // Stops the refresh spinner and shows the permission panel in place of the empty-list
        // message.
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.noVideos?.visibility = View.GONE
        binding?.permission?.visibility = View.VISIBLE
    }

    override fun onPermissionsGranted() {
        try {
            AppUtils.firebaseUserAction("aud_permission_granted", "SongsFragment")
            mActivity?.let { activity ->
                val audios = mViewmodel.getAudios(activity.contentResolver)
                binding?.swipeRefreshLayout?.isRefreshing = false
                lifecycleScope.launch {
                    // Each list the flow emits goes through the sorter helper, which is relaunched
                    // on the main thread because the callback runs on IO.
                    getAudioList(activity, audios) { audioList ->
                        audiolistnew = ArrayList(audioList)
                        lifecycleScope.launch {
                            PermissionsGrantedSorter(this@SongsFragment, audioList, activity).execute()
                        }
                    }
                }
            }
            binding?.permission?.visibility = View.GONE
            // ispermission is reset one second later rather than immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                AppOpenManager.ispermission = false
            }, 1000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(30)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity?.let {
            // Starts loading an interstitial as soon as the view exists, so one may be ready by
            // the first song click.
            AdsManager.loadAppInterstitialAd(it)
        }
        mActivity?.let { activity->
            AppUtils.firebaseUserAction("onViewCreated_SongsFragment", "SongsFragment")
            getPermission()
            handlingBackPress()
            observers(activity)
            binding?.allow?.setOnClickListener {
                // Opens the app settings screen. On return, onActivityResult re-checks the
                // permission.
                AppSettingsDialog.Builder(this).build().show()
            }

            binding?.swipeRefreshLayout?.setOnRefreshListener {
                // Pull-to-refresh re-runs the same permission path as the first load.
                getPermission()
            }
        }
        // When this flag turns on, the adapter is told that no native ads are loaded and every row
        // is redrawn.
        GlobalValues.is24hourEnabled.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                songsAdapter?.isNativeAdLoaded = false
                songsAdapter?.isLargeAdLoaded = false
                binding?.songsRecyclerView?.adapter?.notifyDataSetChanged()
            }
        }


        // When playback stops, every row is redrawn so that no row still shows as playing.
        GlobalValues.audioPlaying.observe(viewLifecycleOwner){ value->
            if(value == false){
                songsAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the one active list collection. A new load cancels the previous one, so only the
     * latest caller's callback receives lists.
     */
    private var audioListJob: Job? = null

    internal fun getAudioList(
        activity: FragmentActivity,
        result: Flow<List<Audio>>,
        callback: (List<Audio>) -> Unit,
    ){
        audioListJob?.cancel()
        audioListJob = lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED. Collection stops on STOPPED
            // and restarts from the flow on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older list when a newer one arrives. The
                // handler here only launches a separate coroutine, so it returns at once.
                result.collectLatest { audioList ->
                    placeAdsInList(activity, audioList, callback)
                }
            }
        }
    }

    internal fun placeAdsInList(
        activity: FragmentActivity,
        audios: List<Audio>,
        listWithAds: (List<Audio>) -> Unit,
    ) {
        // Hands the callback a copy of the list from a background IO coroutine. Every callback
        // therefore runs off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            listWithAds(ArrayList(audios))
        }
    }

    internal fun setAdapter(activity: FragmentActivity, audioList: List<Audio>) {
        // Each call builds a new adapter over the given list and stores that list in the injected
        // reference holder.
        lifecycleScope.launch {
            audiolistnew = ArrayList(audioList)
            audioWeakrefrence.setObjectaudio(audioList)
            songsAdapter = mActivity?.let { SongsAdapter(audioList, this@SongsFragment, true, it) }
            binding?.songsRecyclerView?.adapter = songsAdapter
            binding?.songsRecyclerView?.setHasFixedSize(true)
            // A native ad is requested only when the device is online, the user is not pro, the
            // 24-hour flag is off and the remote recyclerNative switch is on.
            if(NetworkUtils.isOnline(activity) && GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false && AdsManager.recyclerNative) {
                mActivity?.let { fragmentActivity->
                    songsAdapter?.loadNativeAd(fragmentActivity)
                }
            }
            binding?.songsRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding?.songsRecyclerView?.adapter = songsAdapter

        }
    }

    private fun observers(activity: FragmentActivity) {
        // After a successful delete, playback is stopped if the removed song was playing, and the
        // list is reloaded. Unlike the rename path, an empty result still replaces the adapter.
        mViewmodel.isForDelete.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted == true) {
                if (currentSongId == deleteSongId) {
                    GlobalValues.audioPlaying.value = false
                }
                val audios = mActivity?.let { mViewmodel.getAudios(it.contentResolver) }
                lifecycleScope.launch {
                    audios?.let { flow ->
                        getAudioList(activity, flow) { audioList ->
                            audiolistnew = ArrayList(audioList)
                            lifecycleScope.launch {
                                setAdapter(activity, audioList)
                            }
                        }
                    }
                }
            }
        }
        mViewmodel.permissionNeededForDelete.observe(viewLifecycleOwner) { intentSender ->
            if (intentSender != null) {
                // Sets the flag before the system dialog opens. The 4148 branch or the fallback
                // branch of onActivityResult clears it.
                AppOpenManager.isShowingAd = true
                startIntentSenderForResult(intentSender, 4148, null, 0, 0, 0, null)
            }
        }
        // Any non-null sort type reloads the list and passes it to the observer helper, which
        // applies it on the main thread.
        AUDIO_SORT_TYPE.observe(viewLifecycleOwner) { sortType ->
            if (sortType != null) {
                lifecycleScope.launch {
                    mActivity?.let { fragmentActivity ->
                        getAudioList(fragmentActivity, mViewmodel.getAudios(fragmentActivity.contentResolver)) { audioList ->
                            audiolistnew = ArrayList(audioList)
                            lifecycleScope.launch {
                                SongsObserverAction(this@SongsFragment, audioList, fragmentActivity).run()
                            }
                        }
                    }
                }
            }
        }
        mViewmodel.insertedToFavMsg.observe(viewLifecycleOwner) { message ->
            if (message!!.isNotEmpty()) {
                mViewmodel.getAllFavourites()
                Toast.makeText(mActivity, message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        mViewmodel.favourites.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                favouriteList.clear()
                // peekContent reads the event's favourites without marking them as handled.
                favouriteList.addAll(event.peekContent())
            }
        }
        mViewmodel.remove.observe(viewLifecycleOwner, EventObserver { removedCount ->
            if (removedCount > 0) {
                mViewmodel.getAllFavourites()
                Toast.makeText(requireContext(), "removed from favourites", Toast.LENGTH_SHORT).show()
            }
        })

        mViewmodel.permissionNeededForRename.observe(viewLifecycleOwner) { intentSender ->
            AppOpenManager.isShowingAd = true
            if (intentSender != null) {
                startIntentSenderForResult(intentSender, 6262, null, 0, 0, 0, null)
            }
        }
        mViewmodel.isForRename.observe(viewLifecycleOwner) { isRenamed ->
            if (isRenamed == true) {
                mActivity?.let { fragmentActivity ->
                    getAudioList(fragmentActivity, mViewmodel.getAudios(fragmentActivity.contentResolver)) { audiosList ->
                        audiolistnew = ArrayList(audiosList)
                        if (audiosList.isNotEmpty()) {
                            lifecycleScope.launch {
                                mActivity?.let { setAdapter(it, audiosList) }
                            }
                        }
                    }
                }
            }
        }
    }

}
