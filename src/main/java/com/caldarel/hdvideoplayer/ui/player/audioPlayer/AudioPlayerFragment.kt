/*
 * Runs a full-screen music player screen that drives playback in AudioPlayerService through a
 * Media3 MediaController. onCreateView picks the song list, either from albumandartistCollection
 * or from the GlobalValues.audioClicked LiveData. onResume then connects the controller
 * asynchronously, loads the list with play, and only after that registers the player listener in
 * initController. That listener keeps currentSongIndex, the title and artist labels, the rotating
 * cover and the shuffle and repeat tints in step with the session. The same screen also holds a
 * sleep timer panel, a speed sheet, a hidden equalizer fragment, a song list sheet, a menu sheet,
 * native ad placement and MediaStore lookups for album and artist records.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.navigation.fragment.findNavController
import androidx.work.await
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.ListenableFuture
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ads.AppLovinAdUtils
import com.caldarel.hdvideoplayer.constent.albumandartistCollection
import com.caldarel.hdvideoplayer.constent.fromVault
import com.caldarel.hdvideoplayer.constent.isMusicPlayerNativeSeenAlready
import com.caldarel.hdvideoplayer.databinding.FragmentAudioPlayerBinding
import com.caldarel.hdvideoplayer.databinding.SongSpeedDialogBinding
import com.caldarel.hdvideoplayer.ui.albumb.model.Albums
import com.caldarel.hdvideoplayer.ui.artist.model.Artist
import com.caldarel.hdvideoplayer.ui.equalizer.Settings
import com.caldarel.hdvideoplayer.ui.equalizer.audio.EqualizerFragmentAudio
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.adapter.PlayerListSongAdapter
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.dialoge.ListBottonSheetDialoge
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet.FileInfoBottomSheet
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet.MenuBottomDialoge
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet.OnMenuItemClickListner
import com.caldarel.hdvideoplayer.ui.songs.SongsFragment
import com.caldarel.hdvideoplayer.ui.songs.adapter.AudioImageRetriever
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.AppVaultManager
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AudioPlayerFragment : Hilt_AudioPlayerFragment(), OnMenuItemClickListner {


    var currentArtist: String? = null
    /**
     * View binding created in onCreateView; every access goes through a safe call, so code that
     * runs when it is null does nothing instead of throwing.
     */
    var binding: FragmentAudioPlayerBinding? = null
    /**
     * Registered against viewLifecycleOwner in onCreateView and removed once more in onDestroy.
     */
    private var backButtonPressed: OnBackPressedCallback? = null
    private var backButtonPressedui: OnBackPressedCallback? = null

    /**
     * Host activity, captured in onAttach and cleared in onDetach; many methods return early or
     * skip work while it is null.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Read from the "new" argument. onResume consumes it once: it forces playback to start at
     * position 0 and then clears the flag, so later resumes keep the session's position.
     */
    var isNew = false
    /**
     * Stays null until the future built in onResume completes, which is why listeners and clicks
     * check it first.
     */
    var controller: MediaController? = null
    /**
     * Kept so onStop can release it through MediaController.releaseFuture, which also releases the
     * connected controller.
     */
    var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Together with the two flags below, this stops a second copy of a sheet or dialog from
     * opening; each is reset when its sheet reports that it was dismissed.
     */
    private var isMenuOpened: Boolean = false
    private var isListBottomSheetOpened: Boolean = false
    private var isPlaybackSpeedDialogOpened: Boolean = false
    /**
     * Start position handed to seekTo in play. onResume sets it to 0 for a new session or to the
     * service player's position, and onPause saves the controller's position into it.
     */
    private var playbackPosition = 0L // in millis
    /**
     * Index into songsCollection, kept in line with controller.currentMediaItemIndex by the
     * listener callbacks and by onPause; readers check that it is in range before indexing.
     */
    var currentSongIndex: Int = 0
    /**
     * Sent to the song list sheet under the "folderName" key.
     */
    var folderName = ""
    /**
     * Built in onViewCreated. onIsPlayingChanged writes the play/pause state here, and play reads
     * it back to decide whether to call play().
     */
    private var sharedPref: AppVaultManager? = null

    var currentTitle: String? = null
    /**
     * Filled by the Glide request in onViewCreated with the decoded default cover drawable.
     */
    private var bitmap: Bitmap? = null
    var isImageLoaded = false // Reset whenever the playing song changes
    /**
     * Set from the "isFromPlayerToArtist" argument; when true, onCreateView copies
     * albumandartistCollection as the song list.
     */
    var isFromPlayer = false

    //Rotate Circular Image in player
    private var rotateAnimation: ObjectAnimator? = null
    /**
     * Example: if playback pauses while the cover is at 90°, the next start animates from 90° to
     * 450°, so the disc does not jump back to 0°.
     */
    private var currentRotation: Float = 0f // Track the current rotation of the image

    /**
     * Scoped to the activity, so the favorite state is shared with other fragments of the same
     * activity.
     */
    val viewModel: FavoriteViewModel by activityViewModels()

    // Swipe distance threshold
    private val THRESHOLD = 80


    /**
     * The activity is captured here rather than in onCreate, so the interstitial load in onCreate
     * already has it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    /**
     * Reads the navigation arguments. A missing "new", "index" or "isFromPlayerToArtist" falls
     * back to false, 0 and false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads the interstitial early so it can be ready when the back arrow shows it in
        // onViewCreated.
        mActivity?.let { AdsManager.loadAppInterstitialAd(it) }

        isNew = arguments?.getBoolean("new") ?: false
        currentSongIndex = arguments?.getInt("index") ?: 0
        folderName = arguments?.getString("nameOfFolder").toString()
        isFromPlayer = arguments?.getBoolean("isFromPlayerToArtist") ?: false
    }

    /**
     * Playlist shown by this screen. onCreateView replaces it as a whole, and a list-sheet pick
     * clears and refills it in place before play is called again.
     */
    var songsCollection = ArrayList<Audio>()


    /**
     * Inflates the layout, installs back handling, hides the mini player and picks where the song
     * list comes from.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAudioPlayerBinding.inflate(inflater, container, false)
        // Back pops the navigation stack instead of running the activity's default back action.
        backButtonPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops it by itself when the view is
        // destroyed.
        mActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backButtonPressed!!)
        // initButtonClicks later sets a listener on this view with the same effect, and that one
        // replaces this one.
        binding?.icTimerBack?.setOnClickListener {
            binding?.timerView?.visibility = View.GONE
        }
        // Cleared for every new view, so onResume tries the native ad once for this view; onPause
        // and onStop set it back to true.
        isMusicPlayerNativeSeenAlready = false

        // Replaced first by sleepTimerClicks and then by initButtonClicks. The listener that stays
        // hides both the timer panel and the equalizer.
        binding?.mediaa?.setOnClickListener {
            hideTimerView()
        }
        // Hides the mini player while the full player is on screen; onDestroy decides whether to
        // show it again.
        GlobalValues.hidePopupPlayer.postValue(true)

                // isFromPlayer and vault playback both copy the shared collection into a new
                // ArrayList, so later changes made here do not touch the shared list.
                if (isFromPlayer) {
                    this.songsCollection = ArrayList(albumandartistCollection)
                } else if (fromVault) {
                    this.songsCollection = ArrayList(albumandartistCollection)
                } else {
                    // LiveData hands its latest value to the observer once the view lifecycle is
                    // started, which is before onResume runs, so a list that was already posted is
                    // in place when play is called.
                    GlobalValues.audioClicked.observe(viewLifecycleOwner) { it1 ->
                        it1?.let {
                            this.songsCollection = it.songsCollection
                        }
                    }
                }


        // Inflate the layout for this fragment
        return binding?.root
    }

    /**
     * Creates the equalizer for AudioPlayerService.sessionId and adds it hidden under the tag
     * "audioEqualizer". Removing any older fragment with that tag in the same transaction leaves a
     * single instance, which onEqualizerClick later shows and hideTimerView hides.
     */
    private fun addFragment() {

        try {
            val equalizerFragment = EqualizerFragmentAudio
                .newBuilder()
                .setAudioSessionId(AudioPlayerService.sessionId)
                .build()

            // The equalizer's back action hides the fragment rather than removing it, so it can be
            // shown again without being rebuilt.
            equalizerFragment.setBackPressed(object : EqualizerFragmentAudio.EqualizerBackClickListener {
                override fun onEqualizerBackPressed() {
                    AppUtils.hideFragment(mActivity as AppCompatActivity, "audioEqualizer")
                }
            })

            val transaction = mActivity?.supportFragmentManager?.beginTransaction()
            mActivity?.supportFragmentManager?.findFragmentByTag("audioEqualizer")?.let { transaction?.remove(it) }
            transaction?.add(R.id.audioEqualizerContainer, equalizerFragment, "audioEqualizer")
            transaction?.hide(equalizerFragment)
            transaction?.commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles the current song in the favorites store. The range check means an empty list or a
     * stale index does nothing instead of throwing.
     */
    private fun addOrRemoveFromFavourite() {
        if (currentSongIndex >= 0 && currentSongIndex < songsCollection.size) {
            viewModel.addOrRemoveFromDb(this.songsCollection[currentSongIndex])
        }
    }

    /**
     * Vault playback leaves the mini player hidden; any other playback brings it back after this
     * screen is gone.
     */
    override fun onDestroy() {

        if (!fromVault) {
            AppUtils.getMain(mActivity).showPopUpAudioPlayer()

        } else {
            AppUtils.getMain(mActivity).hidePopUpAudioPlayer()

        }

        backButtonPressed?.remove()
        super.onDestroy()
    }

    /**
     * Tints the shuffle icon green when shuffle is on and white when it is off. The white branch
     * uses the single-argument setColorFilter, which applies SRC_ATOP mode.
     */
    fun checkShuffleMode(shuffleModeEnabled: Boolean) {
        if (mActivity == null) return
        // Access the exo_shuffle view
        val exoShuffleView = binding?.root?.findViewById<ImageView>(R.id.exo_shuffle)

        if (exoShuffleView == null) {
            return
        }
        if (shuffleModeEnabled) {
            val color = ContextCompat.getColor(mActivity!!, R.color.dark_mode_green)
            exoShuffleView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            val color = ContextCompat.getColor(mActivity!!, R.color.white)
            exoShuffleView.setColorFilter(color)
        }
    }

    /**
     * Maps repeat modes to a tint: ONE and ALL both give green, and OFF or any unknown value gives
     * white. Each call also records an analytics event before the activity check.
     */
    fun checkRepeatMode(repeatMode: Int) {
        AppUtils.firebaseUserAction("repeatToggleClicked_musicPlayer","AudioPlayerFragment")
        if (mActivity == null) return
        val color: Int = when (repeatMode) {
            Player.REPEAT_MODE_OFF -> ContextCompat.getColor(mActivity!!, R.color.white)
            Player.REPEAT_MODE_ONE -> ContextCompat.getColor(mActivity!!, R.color.dark_mode_green)
            Player.REPEAT_MODE_ALL -> ContextCompat.getColor(mActivity!!, R.color.dark_mode_green)
            else -> ContextCompat.getColor(mActivity!!, R.color.white)
        }
        val exoRepeatToggle = binding?.root?.findViewById<ImageView>(R.id.exo_repeat_toggle)

        exoRepeatToggle?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }


    /**
     * Opens the playback speed sheet with the controller's current speed, so the matching option
     * starts highlighted; it does nothing before the controller connects.
     */
    private fun onFavouriteClick(view: View) {
        AppUtils.firebaseUserAction("speedPlayBackClicked_musicPlayer","AudioPlayerFragment")
        if (controller == null) {
            return
        }
        controller?.playbackParameters ?: return
        val speed = controller?.playbackParameters!!.speed
        showSpeedBottmSheetDialog(speed)
    }


    /**
     * Debug logging with a fixed tag at error level, used by the player listener.
     */
    private fun log(message: String?) {
        Log.e("=====[TestMedia]=====", "$message")
    }


    /**
     * Called after sleepTimerClicks in onViewCreated. Because setOnClickListener replaces any
     * earlier listener, these handlers are the final ones for the media area and the timer back
     * icon.
     */
    private fun initButtonClicks() {
        binding?.equalizerImage?.setOnClickListener { onEqualizerClick(it) }
        binding?.menu?.setOnClickListener { onMenuClick(it) }
        binding?.songCoverPlayer?.setOnClickListener { onSongCoverClick(it) }
        binding?.mediaa?.setOnClickListener { onMediaaClick(it) }

        binding?.icTimerBack?.setOnClickListener {
            onTimerHideOnlyClick(it)
        }
    }

    /**
     * Only acts once the service has published a non-zero audio session id. It shows the equalizer
     * added by addFragment when that fragment is added and hidden; otherwise it does nothing.
     */
    private fun onEqualizerClick(view: View) {
        AppUtils.firebaseUserAction("equalizerClicked_musicPlayer","AudioPlayerFragment")
        if (AudioPlayerService.sessionId != 0) {

            // Puts the equalizer settings into non-editing mode before the panel is shown.
            Settings.isEditing = false
            val equalizerFragment =
                mActivity?.supportFragmentManager?.findFragmentByTag("audioEqualizer")

            if (equalizerFragment != null && equalizerFragment.isAdded && equalizerFragment.isHidden) {
                val transaction = mActivity?.supportFragmentManager?.beginTransaction()
                transaction?.show(equalizerFragment)
                transaction?.commit()

            }
        }
    }

    private fun onMenuClick(view: View) {
        showMenuBottomSheet()
    }

    private fun onSongCoverClick(view: View) {
        hideTimerView()
    }

    private fun onMediaaClick(view: View) {
        hideTimerView()
    }

    private fun onTimerHideOnlyClick(view: View) {
        binding?.timerView?.visibility = View.GONE
    }

    /**
     * Hides the hidden-by-default equalizer as well as the sleep timer panel, so a tap on the
     * cover or media area closes either overlay.
     */
    private fun hideTimerView() {
        AppUtils.hideFragment(mActivity as AppCompatActivity, "audioEqualizer")
        binding?.timerView?.visibility = View.GONE
    }

    /**
     * Runs after the controller has connected and play has loaded the playlist. Its listener
     * reflects session changes in the UI and in currentSongIndex.
     */
    private fun initController() {
        if (controller == null) {
            return
        }
        controller?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                log("onPlaybackStateChanged=${getStateName(playbackState)}")
                playbackPosition = playbackState.toLong()
            }

            // Clears isImageLoaded on every item change. Kotlin gives && higher precedence than
            // ||, so the label refresh runs when the item is null, or when its title is null and
            // the index is not negative. The media items built in play set only the album title.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                isImageLoaded = false
                if (mediaItem == null || mediaItem.mediaMetadata.title == null && currentSongIndex >= 0) {

                    // Takes the controller's index only when it is non-negative. C.INDEX_UNSET,
                    // for example, leaves the previous index in place.
                    controller?.currentMediaItemIndex?.let {
                        if (it >= 0) currentSongIndex = it
                    }

                    if (currentSongIndex >= 0 && currentSongIndex < songsCollection.size) {
                        binding?.songTitle?.text = songsCollection[currentSongIndex].title
                        binding?.songArtist?.text = songsCollection[currentSongIndex].artist
                        // Publishes the playing song's id through the shared SongsFragment field.
                        SongsFragment.currentSongId = songsCollection[currentSongIndex].id
                    }
                }
            }

            @SuppressLint("ResourceAsColor")
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
                super.onMediaMetadataChanged(mediaMetadata)
                controller?.currentMediaItemIndex?.let {
                    if (it >= 0) currentSongIndex = it
                }
                try {
                    lifecycleScope.launch {
                        getArtistNameForSession()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                log("onPlayerError=${error.stackTraceToString()}")
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                super.onPlayerErrorChanged(error)
                log("onPlayerErrorChanged=${error?.stackTraceToString()}")
            }

            // Saves the new playing state for play to read later, starts or stops the cover spin,
            // and refreshes the labels from the synced index; any indexing exception is caught and
            // printed.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)


                sharedPref?.savePlayPauseState(isPlaying)
                rotateSongImage(isPlaying)
                controller?.currentMediaItemIndex?.let {
                    if (it >= 0) currentSongIndex = it
                }
                try {
                    if (currentSongIndex < songsCollection.size) {
                        binding?.songTitle?.text = songsCollection[currentSongIndex].title
                        binding?.songArtist?.text = songsCollection[currentSongIndex].artist
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Uses the same colour mapping as checkRepeatMode but records no analytics event; it
            // returns early once the activity has been detached.
            override fun onRepeatModeChanged(repeatMode: Int) {
                super.onRepeatModeChanged(repeatMode)
                val activity = mActivity ?: return
                val color: Int = when (repeatMode) {
                    Player.REPEAT_MODE_ONE -> ContextCompat.getColor(activity, R.color.dark_mode_green)
                    Player.REPEAT_MODE_ALL -> ContextCompat.getColor(activity, R.color.dark_mode_green)
                    else -> ContextCompat.getColor(activity, R.color.white)
                }
                binding?.root?.findViewById<ImageView>(R.id.exo_repeat_toggle)
                    ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            // Records the analytics event for every shuffle change the session reports, whichever
            // controller caused it, and then applies the tint.
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                super.onShuffleModeEnabledChanged(shuffleModeEnabled)
        AppUtils.firebaseUserAction("shuffleClicked_musicPlayer","AudioPlayerFragment")
                checkShuffleMode(shuffleModeEnabled)
            }


        })
    }

    private suspend fun getArtistNameForSession() {
    }


    /**
     * Sets the start position, fills the labels from the list, connects a fresh controller and
     * loads the playlist. On a view's first resume it also schedules the native ad.
     */
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        mActivity?.let {
            // A new session starts from the beginning, and the flag is cleared so a later resume
            // reuses the live position.
            if (isNew) {
                isNew = false
                playbackPosition = 0L
            } else {
                // Takes the service player's current position, so reloading the playlist below
                // does not restart the track.
                if (AudioPlayerService.mediaSession != null) {
                    AudioPlayerService.mediaSession?.player?.let { player ->
                        playbackPosition = player.currentPosition
                    }
                }
            }



            // Fills the labels before the controller connects. With exactly one song, index 0 is
            // used whatever currentSongIndex holds.
            if (songsCollection.size > 1) {
                if (currentSongIndex < songsCollection.size && currentSongIndex>=0 && currentSongIndex < songsCollection.size) {
                    binding?.songTitle?.text = songsCollection[currentSongIndex].title
                    binding?.songArtist?.text = songsCollection[currentSongIndex].artist
                }
            } else if (songsCollection.isNotEmpty()) {
                binding?.songTitle?.text = songsCollection[0].title
                binding?.songArtist?.text = songsCollection[0].artist
            }


            // Builds a session token for AudioPlayerService, awaits the async controller with the
            // suspending await extension, attaches it to the player view, reloads the playlist and
            // only then adds the listener. Example: if onPause saved index 3 and the service is at
            // 42000 ms, play seeks to (3, 42000).
            lifecycleScope.launch {
                try {
                    val sessionToken = mActivity?.let { activity ->
                        SessionToken(requireContext(), ComponentName(activity, AudioPlayerService::class.java))
                    }
                    controllerFuture = sessionToken?.let { token ->
                        MediaController.Builder(it, token).buildAsync()
                    }
                    controller = controllerFuture?.await()
                    binding?.playerView?.setPlayer(controller)
                    play(songsCollection, currentSongIndex, true)
                    initController()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Runs only while the flag is false, that is on the first resume after onCreateView reset
        // it.
        if(!isMusicPlayerNativeSeenAlready){

            try {
            viewLifecycleOwner.lifecycleScope.launch {
                val activity = mActivity
                if (activity == null || activity.isFinishing) return@launch

                // Waits 500 ms, then checks that the fragment is still added and still has a view
                // before it touches ad views.
                delay(500)
                if (!isAdded || view == null) return@launch
                // The ad SDK is picked by AdsManager.adSdkChoice; a value other than "admob" or
                // "applovin" shows no ad.
                val adSdkChoice = AdsManager.adSdkChoice
                if(adSdkChoice=="admob") {
                    binding?.root?.let {
                        AdsManager.refreshAdMusic(
                            it,
                            binding?.songCoverPlayer,
                            activity,
                            isDetached,
                            this@AudioPlayerFragment
                        )
                    }
                }
                else if(adSdkChoice=="applovin") {
                    binding?.flAdplace?.let {
                        AppLovinAdUtils.loadNativeAdSmall(requireActivity(), it, binding?.songCoverPlayer, binding?.tvRemainTime)
                    }
                    try {
                        AppLovinAdUtils.getNativeAdViewApplovinSmall()?.let {
                            // The small AppLovin native ad is placed only when
                            // GlobalValues.isProVersion and GlobalValues.is24hourEnabled are both
                            // false.
                            if (GlobalValues.isProVersion.value == false && GlobalValues.is24hourEnabled.value == false) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (!AppLovinAdUtils.isNativeAdSmallApplovin || view?.findViewById<FrameLayout>(
                                            R.id.fl_adplace
                                        )?.isVisible == false
                                    ) {
                                        return@launch
                                    }
                                    // A View can have only one parent, so the shared ad view is
                                    // taken out of any earlier container before it is added here.
                                    if (AppLovinAdUtils.getNativeAdViewApplovinSmall()?.parent is ViewGroup) {
                                        (AppLovinAdUtils.getNativeAdViewApplovinSmall()?.parent as ViewGroup).removeView(
                                            AppLovinAdUtils.getNativeAdViewApplovinSmall()
                                        )
                                    }
                                    // The ad view is added only while AdsManager.isSdk23Installed
                                    // is false; the cover is made visible in either case.
                                    if(!AdsManager.isSdk23Installed) {
                                        binding?.flAdplace?.addView(
                                            AppLovinAdUtils.getNativeAdViewApplovinSmall()
                                        )
                                    }
                                    binding?.songCoverPlayer?.visibility = View.VISIBLE

                                }
                            }
                        }
                    }
                    catch (
                        e: Exception
                    ){
                        Log.e("AdsManager","Exception onAdLoaded: $e")
                    }
                }


            }}
            catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Decodes embedded artwork from the audio URI on lifecycleScope and falls back to the default
     * cover drawable when no bitmap is returned.
     */
    internal fun loadImageFromAudio(audioUri: Uri) {

        lifecycleScope.launch {
            val audioImageRetriever = AudioImageRetriever()

            val bitmap = audioImageRetriever.getImageFromAudio(mActivity, audioUri)
            if (bitmap != null) {
                binding?.songCoverPlayer?.setImageBitmap(bitmap)
            } else {
                binding?.songCoverPlayer?.setImageResource(R.drawable.default_song_cover)
            }

        }
    }




    /**
     * Saves position and index from the controller for the next onResume, and marks the native ad
     * as seen so a later resume does not show it again.
     */
    override fun onPause() {
        super.onPause()
        isImageLoaded = false
        if (controller != null) {
            playbackPosition = controller?.currentPosition!!
            currentSongIndex = controller?.currentMediaItemIndex!!
        }
        isMusicPlayerNativeSeenAlready = true

    }

    /**
     * Releasing the future disconnects the controller. The next onResume builds a new controller
     * and reloads the playlist.
     */
    override fun onStop() {
        super.onStop()

        isMusicPlayerNativeSeenAlready = true
        controllerFuture?.let {
            MediaController.releaseFuture(it)
        }

    }
    /**
     * Rebuilds the session playlist: each song becomes a MediaItem whose media id is its path and
     * whose metadata holds only the album title. setMediaItems with resetPosition true clears the
     * old position, then seekTo applies index and position. Example: 5 songs, index 2, position 0
     * starts the third song from its beginning. A saved playing state also calls play().
     */
    private fun play(songList: ArrayList<Audio>, mySongIndex: Int, playwhenrady: Boolean = false) {
        val mediaItems: MutableList<MediaItem> = ArrayList()
        for (audioFile in songList) {
            val metaTag = MediaMetadata.Builder()
                .setAlbumTitle(audioFile.albumName)
                .build()
            val mediaItem = MediaItem.Builder()
                .setMediaMetadata(metaTag)
                                .setMediaId(audioFile.path)
                .build()
            mediaItems.add(mediaItem)
        }
        controller?.setMediaItems(mediaItems, true)
        controller?.seekTo(mySongIndex, playbackPosition)
        controller?.prepare()
        controller?.setPlayWhenReady(playwhenrady)
        if(sharedPref?.playPauseState == true){
            controller?.play()
        }
    }


    /**
     * Gives readable names for the four Player states and null for any other value, which the log
     * prints as "null".
     */
    private fun getStateName(state: Int) = when (state) {
        Player.STATE_IDLE -> "STATE_IDLE"
        Player.STATE_BUFFERING -> "STATE_BUFFERING"
        Player.STATE_READY -> "STATE_READY"
        Player.STATE_ENDED -> "STATE_ENDED"
        else -> null
    }


    /**
     * Clears the activity reference so code that runs later sees null and returns early.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }



    companion object {
        /**
         * Last speed picked in the speed sheet. It lives on the companion, so it outlives a single
         * fragment instance.
         */
        var playbackSpeed = 1.0f
    }


    /**
     * Order matters here: sleepTimerClicks sets some click listeners first, and initButtonClicks
     * overrides them after it. addFragment runs last so the equalizer gets the service's session
     * id.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onViewCreated","AudioPlayerFragment")
        sharedPref = AppVaultManager(requireContext())
        // Vault playback hides the sleep timer, list, menu and speed controls. INVISIBLE keeps
        // their space, so the layout does not shift.
        if(fromVault){
            binding?.sleepTimeImage?.visibility = View.INVISIBLE
            binding?.showListImage?.visibility = View.INVISIBLE
            binding?.menu?.visibility = View.INVISIBLE
            binding?.exoPlaybackSpeed?.visibility = View.INVISIBLE

        }else{
            binding?.sleepTimeImage?.visibility = View.VISIBLE
            binding?.showListImage?.visibility = View.VISIBLE
            binding?.menu?.visibility = View.VISIBLE
            binding?.exoPlaybackSpeed?.visibility = View.VISIBLE

        }
        AppUtils.getMain(mActivity).hidebottombar()
        AppUtils.getMain(mActivity).hidePopUpAudioPlayer()
        binding?.showListImage?.setOnClickListener {
            showSongsBottomSheet()
        }
            viewModel.itemAddedOrRemoved.observe(viewLifecycleOwner) {
            }
        binding?.exoPlaybackSpeed?.setOnClickListener {
            onFavouriteClick(it)
        }

        binding?.fvtImage?.setOnClickListener {
            AppUtils.firebaseUserAction("favIconClicked_musicPlayer","AudioPlayerFragment")
            addOrRemoveFromFavourite()
        }
        // When GlobalValues.is24hourEnabled is false, an interstitial is shown first and the back
        // navigation happens in its callback; the high variant is used when
        // AdsManager.nativeAdhigh is set. A null value is not equal to false, so it navigates back
        // at once.
        binding?.vectorBack?.setOnClickListener {
            if (GlobalValues.is24hourEnabled.value == false) {
                mActivity?.let { activity ->
                    if (AdsManager.nativeAdhigh != null) {
                        AdsManager.showAppInterstitialAdHigh(activity, "ALBUM_FRAGMENT_SHOWN") {
                            try {
                                findNavController().popBackStack()
                            } catch (e: Exception) {
                                Log.e("FragmentExample", "Error navigating back", e)
                            }
                        }
                    } else {
                        AdsManager.showAppInterstitialAd(activity, "ALBUM_FRAGMENT_SHOWN") {
                            try {
                                findNavController().popBackStack()
                            } catch (e: Exception) {
                                Log.e("FragmentExample", "Error navigating back", e)
                            }
                        }
                    }
                }
            } else {
                findNavController().popBackStack()
            }
        }
        sleepTimerClicks()

        // Decodes the default cover drawable into the bitmap field without placing it in any view.
        Glide.with(requireContext())
            .asBitmap()
            .load(R.drawable.default_song_cover)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    bitmap = resource
                }
            })
        initButtonClicks()
        swipeDetector()
        addFragment()
    }


    /**
     * Opens the song list sheet with a copy of the playlist, the folder name, the current index
     * and the session's repeat mode under "order_type". The flag stays set until the sheet posts
     * its "ListBottomSheetDialogDismissed" result.
     */
    private fun showSongsBottomSheet() {
        AppUtils.firebaseUserAction("showList_musicPlayer","AudioPlayerFragment")
        if (isListBottomSheetOpened) return
        isListBottomSheetOpened = true

        val bottomSheet = ListBottonSheetDialoge()
        val bundle = Bundle()
        val audioList = ArrayList<Audio>()
        audioList.addAll(songsCollection)
        // The list goes through a static setter on the sheet rather than through the bundle; the
        // sheet receives a copy, so changes it makes do not touch songsCollection.
        ListBottonSheetDialoge.setListAudio(audioList)

        bundle.putString("folderName", folderName)
        bundle.putInt("position",currentSongIndex)
        AudioPlayerService.mediaSession?.player?.let {
            bundle.putInt("order_type", it.repeatMode)
        }
        bottomSheet.arguments = bundle

        bottomSheet.show(parentFragmentManager, "")
        bottomSheet.setOrderTypeChangeListner(object :ListBottonSheetDialoge.OnOrderTypeChangeListener{
            override fun onOrderChanged(audioList: ArrayList<Audio>) {
                // Nothing to update here
            }

        })
        // A pick replaces the playlist with the list the sheet returns and restarts playback at
        // that position. An out-of-range position skips playing but still closes the sheet.
        bottomSheet.setAudioPlayList(object : PlayerListSongAdapter.OnPlayListItemClicked {
            override fun onPlayListItemClicked(position: Int, list: ArrayList<Audio>) {
                songsCollection.clear()
                songsCollection.addAll(list)
                if (position < songsCollection.size) play(songsCollection, position, true)
                bottomSheet.dismiss()
                AppUtils.firebaseUserAction("onPlayListItemClicked","AudioPlayerFragment")


            }
        })

        parentFragmentManager.setFragmentResultListener(
            "ListBottomSheetDialogDismissed",
            viewLifecycleOwner
        ) { _, _ ->
            // Handle the result when the ListBottomSheetDialog is dismissed
            isListBottomSheetOpened = false
        }
    }

    /**
     * Shows the menu sheet once at a time. The flag is reset by the "menuDialogDismissed" result,
     * and taps come back through menuItemClicked.
     */
    private fun showMenuBottomSheet() {
        // Only show the menu when there is an activity and it is not already opened
        if (mActivity != null) {
            if (isMenuOpened) return

            // Set the flag to indicate that the menu is opened
            isMenuOpened = true

            // Create and show the MenuBottomDialog
            val menuBottomSheetDialog = MenuBottomDialoge()
            menuBottomSheetDialog.show(parentFragmentManager, "")

            // Set up the fragment result listener
            parentFragmentManager.setFragmentResultListener(
                "menuDialogDismissed",
                viewLifecycleOwner // Ensures the listener is tied to the lifecycle of the view
            ) { _, _ ->
                isMenuOpened = false // Reset the flag when the dialog is dismissed
            }
        }

        // Set the current fragment as the listener for menu interactions
        MenuBottomDialoge.setlistner(this)
    }


    /**
     * Turns horizontal swipes on the media area into track changes. Returning true on ACTION_DOWN
     * keeps the rest of the gesture coming to this listener. The threshold is in pixels, because
     * MotionEvent x and y are view pixels.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun swipeDetector() {
        if (mActivity == null) return
        binding?.mediaa?.setOnTouchListener(object : View.OnTouchListener {
            private var startX: Float = 0.0f
            private var startY: Float = 0.0f

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val endX = event.x
                        val endY = event.y

                        val deltaX = endX - startX
                        val deltaY = endY - startY

                        // Only moves that are more horizontal than vertical count. Example: down
                        // at (300,500) and up at (150,520) gives deltaX -150 and deltaY 20, so it
                        // is horizontal, and -150 < -80 calls onLeftToRightSwipe.
                        if (Math.abs(deltaY) < Math.abs(deltaX)) {
                            if (deltaX > THRESHOLD) {
                                listRightToLeftSwipe()
                                return true
                            } else if (deltaX < -THRESHOLD) {
                                onLeftToRightSwipe()
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })
    }


    /**
     * Moves to the previous item unless the service player is at index 0. A missing session also
     * reads as 0, so nothing happens.
     */
    private fun onLeftToRightSwipe() {
        var nextIndex = 0
        nextIndex = AudioPlayerService.mediaSession?.player?.currentMediaItemIndex ?: 0
        if (nextIndex != 0) {
            AppUtils.firebaseUserAction(
                "onLeftToRightSwipe_musicPlayer",
                "AudioPlayerFragment"
            )
            controller?.seekToPreviousMediaItem()
            controller?.prepare()
            controller?.playWhenReady = true
        }
    }

    /**
     * Moves to the next item unless the service player is at the last index of songsCollection.
     * Example: 5 songs at index 4 stays put; with 1 song, index 0 is already last.
     */
    private fun listRightToLeftSwipe() {
        var nextIndex = 0
         nextIndex = AudioPlayerService.mediaSession?.player?.currentMediaItemIndex ?: 0
        if (nextIndex != songsCollection.size-1) {
            AppUtils.firebaseUserAction("onRightToLeftSwipe_musicPlayer","AudioPlayerFragment")
            controller?.seekToNextMediaItem()
            controller?.prepare()
            controller?.playWhenReady = true
        }
    }


    /**
     * The sheet highlights the option that exactly equals the current speed, so a speed such as
     * 1.75 shows none highlighted. The flag blocks a second sheet until this one is dismissed.
     */
    private fun showSpeedBottmSheetDialog(speed: Float) {

        if (isPlaybackSpeedDialogOpened) return
        isPlaybackSpeedDialogOpened = true
        val speedDialog = mActivity?.let { BottomSheetDialog(it) }

        val speedDialogBinding = SongSpeedDialogBinding.inflate(layoutInflater)
        speedDialog?.setContentView(speedDialogBinding.root)
        speedDialog?.setOnDismissListener {
            isPlaybackSpeedDialogOpened = false
        }

        // Initialize the selected view based on the current speed
        if (speed == 0.25f) speedDialogBinding.zeroPointTwentyFive.isActivated = true
        if (speed == 0.5f) speedDialogBinding.zeroPointFive.isActivated = true
        if (speed == 1.0f) speedDialogBinding.onePointZero.isActivated = true
        if (speed == 1.25f) speedDialogBinding.onePointTwentyFive.isActivated = true
        if (speed == 1.5f) speedDialogBinding.onePointFive.isActivated = true
        if (speed == 2.0f) speedDialogBinding.twoPintZero.isActivated = true
        if (speed == 3.0f) speedDialogBinding.threePointZero.isActivated = true
        if (speed == 4.0f) speedDialogBinding.fourPointZero.isActivated = true

        // Helper function to update the view's activation state
        fun setSpeed(speed: Float) {
            speedDialogBinding.zeroPointTwentyFive.isActivated = (speed == 0.25f)
            speedDialogBinding.zeroPointFive.isActivated = (speed == 0.5f)
            speedDialogBinding.onePointZero.isActivated = (speed == 1.0f)
            speedDialogBinding.onePointTwentyFive.isActivated = (speed == 1.25f)
            speedDialogBinding.onePointFive.isActivated = (speed == 1.5f)
            speedDialogBinding.twoPintZero.isActivated = (speed == 2.0f)
            speedDialogBinding.threePointZero.isActivated = (speed == 3.0f)
            speedDialogBinding.fourPointZero.isActivated = (speed == 4.0f)

            controller?.setPlaybackSpeed(speed)
            playbackSpeed = speed
        }

        // Set click listeners for speed adjustments
        speedDialogBinding.zeroPointTwentyFive.setOnClickListener { setSpeed(0.25f) }
        speedDialogBinding.zeroPointFive.setOnClickListener { setSpeed(0.5f) }
        speedDialogBinding.onePointZero.setOnClickListener { setSpeed(1.0f) }
        speedDialogBinding.onePointTwentyFive.setOnClickListener { setSpeed(1.25f) }
        speedDialogBinding.onePointFive.setOnClickListener { setSpeed(1.5f) }
        speedDialogBinding.twoPintZero.setOnClickListener { setSpeed(2.0f) }
        speedDialogBinding.threePointZero.setOnClickListener { setSpeed(3.0f) }
        speedDialogBinding.fourPointZero.setOnClickListener { setSpeed(4.0f) }

        // Drop the system inset padding and consume the insets
        speedDialog?.window?.decorView?.let { decorView ->
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, _ ->
                view.setPadding(0, 0, 0, 0)
                WindowInsetsCompat.CONSUMED
            }
        }
        speedDialog?.show()
    }


    // made fun to set text of sleep timer views in layout
    @SuppressLint("ResourceType")
    private fun sleepTimerClicks() {
        binding?.mediaa?.setOnClickListener {
            binding?.timerView?.visibility = View.GONE
        }
        binding?.sleepTimeImage?.setOnClickListener {
            showSleepTimer(it)
        }
        binding?.timerView?.setOnClickListener {
            // do nothing
        }
        binding?.turnOff?.setOnClickListener {
            resetSleepTimer(it)
        }
        // The 15-minute option highlights in orange, while 30, 45 and 60 highlight in dark green.
        binding?.fifteenMint?.setOnClickListener { setSleepDuration(15, R.color.orangetabcolor) }
        binding?.thirtyMint?.setOnClickListener { setSleepDuration(30, R.color.dark_mode_green) }
        binding?.fortyFiveMint?.setOnClickListener { setSleepDuration(45, R.color.dark_mode_green) }
        binding?.sixtyMint?.setOnClickListener { setSleepDuration(60, R.color.dark_mode_green) }
    }

    // Appears View with options to select time
    private fun showSleepTimer(view: View) {
        AppUtils.firebaseUserAction("sleepTimerClicked_musicPlayer","AudioPlayerFragment")
        binding?.timerView?.visibility = View.VISIBLE
    }

    // It clear the set action and resetS the time
    private fun resetSleepTimer(view: View) {
        val typedValue = TypedValue()
        mActivity?.theme?.resolveAttribute(R.attr.selectedColor, typedValue, true)
        val intent = Intent(requireContext(), AudioPlayerService::class.java)
        intent.action = "resetSleepTimer"
        requireContext().startService(intent)

        binding?.sleepTimeImage?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.turnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.fifteenMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        binding?.thirtyMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        binding?.fortyFiveMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        binding?.sixtyMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))

        binding?.sleepTimeImage?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.turnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.orangetabcolor))
        binding?.fifteenMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        binding?.thirtyMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        binding?.fortyFiveMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        binding?.sixtyMint?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
    }

    // Gets user clicked time, passes it to the service and highlights the chosen option
    private fun setSleepDuration(minutes: Int, selectedColor: Int) {
        val intent = Intent(requireContext(), AudioPlayerService::class.java)
        intent.putExtra("duration", minutes)
        requireContext().startService(intent)

        binding?.sleepTimeImage?.setColorFilter(ContextCompat.getColor(requireContext(), selectedColor))
        binding?.turnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        binding?.fifteenMint?.setTextColor(
            ContextCompat.getColor(requireContext(), if (minutes == 15) selectedColor else R.color.text_color_1)
        )
        binding?.thirtyMint?.setTextColor(
            ContextCompat.getColor(requireContext(), if (minutes == 30) selectedColor else R.color.text_color_1)
        )
        binding?.fortyFiveMint?.setTextColor(
            ContextCompat.getColor(requireContext(), if (minutes == 45) selectedColor else R.color.text_color_1)
        )
        binding?.sixtyMint?.setTextColor(
            ContextCompat.getColor(requireContext(), if (minutes == 60) selectedColor else R.color.text_color_1)
        )
    }

    /**
     * Starts or stops the cover spin after a 50 ms post to the main looper.
     */
    private fun rotateSongImage(isPlaying: Boolean) {
        if (isPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({
                startRotationAnimation() // Start the rotation animation
            }, 50)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                stopRotationAnimation() // Stop the rotation animation
            }, 50)
        }
    }

    /**
     * Spins one full turn every 20 seconds at constant speed with no end, starting from the saved
     * angle so a resumed spin continues where it stopped.
     */
    private fun startRotationAnimation() {
        val imageView = binding?.songCoverPlayer ?: return

        // Resume the animation from the current rotation
        rotateAnimation = ObjectAnimator.ofFloat(imageView, "rotation", currentRotation, currentRotation + 360f)
        rotateAnimation?.apply {
            duration = 20000 // Total time to complete one full rotation
            repeatCount = ValueAnimator.INFINITE // Infinite loop
            interpolator = LinearInterpolator() // Ensures constant speed
            start() // Start the animation
        }
    }


    /**
     * Reads the view's rotation before cancelling, so the next start continues from this angle.
     */
    private fun stopRotationAnimation() {
        // Save the current rotation before canceling
        currentRotation = binding?.songCoverPlayer?.rotation ?: 0f
        rotateAnimation?.cancel()
        rotateAnimation = null // Clear the reference to avoid memory leaks
    }


    /**
     * Handles taps from MenuBottomDialoge by number. Items 1 to 3 record an analytics event and
     * launch a coroutine, 4 shares the file, and 5 opens a details sheet with the Audio passed as
     * Serializable. An out-of-range index ignores every item.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun menuItemClicked(itemNumber: Int) {
        if (currentSongIndex < 0 || currentSongIndex >= songsCollection.size) return
        val audio: Audio = songsCollection[currentSongIndex]
        when (itemNumber) {
            1 -> {
                AppUtils.firebaseUserAction("albumBtnClicked_AudioPlayer","AudioPlayerFragment")

                lifecycleScope.launch {
                }

            }

            2 -> {
                AppUtils.firebaseUserAction("artistBtnClicked_AudioPlayer","AudioPlayerFragment")
                
                lifecycleScope.launch {
                }
            }

            3 -> {
                AppUtils.firebaseUserAction("setAsRingtone_AudioPlayer","AudioPlayerFragment")

                // Only an exception thrown while launching reaches this catch, which shows a
                // toast.
                try {
                    lifecycleScope.launch {
                    }
                } catch (e: Exception) {
                    mActivity?.let {
                        ToastUtils.showToast(
                            it,
                            "Private file does not set as ringtone"
                        )
                    }
                }
            }
            4 -> {
                val context = mActivity
                        AppUtils.firebaseUserAction("shareBtnClicked_AudioPlayer","AudioPlayerFragment")

                context?.let {
                    shareAudio(it, audio)
                }
            }


            5 -> {
                if (mActivity != null) {
                    AppUtils.firebaseUserAction("showDetailsBtnClicked_AudioPlayer","AudioPlayerFragment")

                    val fileInfoBottomSheetDialog = FileInfoBottomSheet()
                    val bundle = Bundle()
                    bundle.putSerializable("audio", audio)
                    fileInfoBottomSheetDialog.arguments = bundle
                    fileInfoBottomSheetDialog.show(parentFragmentManager, "")
                }
            }
        }
    }

    suspend fun getArtistIdOfSong(context: Context, songUri: String): Long? {
        val songParsedUri = Uri.parse(songUri)

        return withContext(Dispatchers.IO) {
            val projection = arrayOf(MediaStore.Audio.Media.ARTIST_ID)
            val selection = MediaStore.Audio.Media.DATA + "=?"
            val selectionArgs = arrayOf(File(songParsedUri.path ?: "").absolutePath)

            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val artistIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID)
                    return@withContext cursor.getLong(artistIdColumn)
                }
            }
            null // Return null if no artist ID is found
        }
    }

    /**
     * Same lookup as getArtistIdOfSong, but it returns the ALBUM_ID of the first row whose DATA
     * equals the URI's absolute file path, or null.
     */
    suspend fun getAlbumIdOfSong(context: Context, songUri: String): Long? {

        val songParsedUri = Uri.parse(songUri)

        return withContext(Dispatchers.IO) {
            val projection = arrayOf(MediaStore.Audio.Media.ALBUM_ID)
            val selection = MediaStore.Audio.Media.DATA + "=?"
            val selectionArgs = arrayOf(File(songParsedUri.path ?: "").absolutePath)

            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val albumIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
                    return@withContext cursor.getLong(albumIdColumn)
                }
            }
            null // Return null if no album ID is found
        }
    }

    /**
     * Reads one album row by _ID on the IO dispatcher. A null album or artist name falls back to
     * the unknown string resources, and the song count comes from NUMBER_OF_SONGS_FOR_ARTIST. It
     * returns null when no row matches.
     */
    suspend fun getAlbumObject(context: Context, albumId: Long): Albums? {
        return withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Audio.Albums._ID,
                MediaStore.Audio.Albums.ALBUM,
                MediaStore.Audio.Albums.ALBUM_ART,
                MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST,
                MediaStore.Audio.Albums.ARTIST
            )

            val selection = MediaStore.Audio.Albums._ID + "=?"
            val selectionArgs = arrayOf(albumId.toString())

            context.contentResolver.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val album = Albums(
                        id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums._ID)),
                        title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM))
                            ?: context.getString(R.string.unknown_album),
                        albumArt = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM_ART)),
                        numberOfSongs = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST)),
                        artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.ARTIST))
                            ?: context.getString(R.string.unknown_artist)
                    )
                    println("album: $album") // Log the album object
                    return@withContext album
                }
            }
            // Return null if no album data is found
            null
        }
    }

    /**
     * Reads one artist row by _ID on the IO dispatcher and builds an Artist with an empty song
     * list. The track count becomes numberOfSongs, and a null name falls back to the unknown
     * artist string.
     */
    suspend fun getArtistObject(context: Context, artistId: Long): Artist? {
        return withContext(Dispatchers.IO) {
            // Define the columns to retrieve
            val projection = arrayOf(
                MediaStore.Audio.Artists._ID,
                MediaStore.Audio.Artists.ARTIST,
                MediaStore.Audio.Artists.NUMBER_OF_ALBUMS,
                MediaStore.Audio.Artists.NUMBER_OF_TRACKS
            )

            // Filter by specific artist ID
            val selection = MediaStore.Audio.Artists._ID + "=?"
            val selectionArgs = arrayOf(artistId.toString())

            context.contentResolver.query(
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val artist = Artist(
                        id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists._ID)),
                        title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST))
                            ?: context.getString(R.string.unknown_artist),
                        numberOfSongs = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_TRACKS)),
                        list = emptyList()
                    )
                    println("artist: $artist") // Log the artist object
                    return@withContext artist
                }
            }
            // Return null if no artist data is found
            null
        }
    }

    // Shares the audio file outside of the application
    fun shareAudio(context: Context, item: Audio) {
        // The path is turned into a file path through AppUtils using the view's context. Nothing
        // is shared when no path is found or the binding is gone, and exceptions are printed.
        try {
            val uri = Uri.parse(item.path)
            val filePath = binding?.root?.context?.let {
                AppUtils.getFilePathFromContentUri(uri, it)
            }
            if (filePath != null) {
                AppUtils.shareAudio(context, File(filePath))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
