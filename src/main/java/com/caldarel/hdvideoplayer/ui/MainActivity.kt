/*
 * Ties navigation, Back handling, the banner and the mini audio player around one NavController
 * and one lazily built MediaController. onCreate applies locale and theme before inflating, wires
 * the bottom bar to the nav graph, installs the Back callback, then sets up the mini player and
 * the banner. Song taps arrive through GlobalValues.audioClicked, go to AudioPlayerService, and
 * are played through withController, which every player action uses so that it runs only once the
 * service session has connected. State shared with other screens lives in GlobalValues,
 * AudioPlayerService.list and the companion's handedOut, which outlives a recreated activity.
 */
package com.caldarel.hdvideoplayer.ui

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdSize
import com.google.common.util.concurrent.ListenableFuture
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.ActivityMainBinding
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.adapter.PlayerListSongAdapter
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.dialoge.OnOrderTypeChangeListner
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.dialoge.PopUpListDialog
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.constent.POP_UP_LIST_ORDER_TYPE
import com.caldarel.hdvideoplayer.utils.AppPreference
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * The home of the app: hosts nav_graph in its NavHostFragment, with the bottom bar over the five
 * sections, the banner and the mini audio player above it. Screens reach it through
 * AppUtils.getMain to hide or show those parts and to navigate.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Set in onCreate before anything reads it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Created on first read with the factory from provideValue, which is the activity's default
     * factory as Hilt_MainActivity installs it.
     */
    val viewModel: MainActivityViewModel by viewModels(factoryProducer = { provideValue(this) })

    /** Null until onCreate has set up the nav host. (Java reads it through getNavController.) */
    @get:JvmName("navControllerOrNull")
    var navController: NavController? = null
        /**
         * Only onCreate assigns it.
         */
        private set

    /** A screen that takes the Back key first (the downloader's browser windows). */
    private var onBackPressedListener: OnBackPressedListener? = null

    /** Back presses on a section's first screen within the exit window. */
    private val backCounter = Ref.IntRef()

    /**
     * Posts the exit-window resets on the main thread; onDestroy removes any still pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One connection request per activity, reused by every withController call and released in
     * onDestroy.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    /** The sections of the bottom bar; Back on one of them asks twice before leaving the app. */
    private val topLevelDestinations = setOf(
        R.id.homeFragment1,
        R.id.homeAudioFragment,
        R.id.shortListFragment,
        R.id.downloaderMainFragment,
        R.id.toolFragment1
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locale and theme go before super.onCreate and inflation, so the views are created with
        // them.
        AppUtils.setLocate(this)
        AppUtils.applySavedTheme(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first-start flow ends here: a later language change comes back to this screen.
        AppPreference.fromSplash = false

        // The cast throws if nav_host holds anything but a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val controller = navHostFragment.navController
        navController = controller
        // Runs after navController is set, since the listeners it adds read the same controller.
        setUpBottomBar(controller)

        // Always enabled, so the system's default Back never runs while this activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })

        setUpPopUpAudioPlayer()
        showBannerAd()
    }

    fun getNavController(): NavController? = navController

    private fun setUpBottomBar(controller: NavController) {
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            if (controller.currentDestination?.id == item.itemId) {
                // Re-tapping the section already shown does nothing, so that section's back stack
                // is kept.
                return@setOnItemSelectedListener true
            }
            // Going from section A to section B pops back to the start destination, saving A's
            // state, then opens B single-top and restores B's saved stack if there is one.
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(controller.graph.startDestinationId, false, true)
                .setRestoreState(true)
                .build()
            try {
                controller.navigate(item.itemId, null, options)
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
        // Keeps the bar in step when the screen changes by Back or from inside a screen, not only
        // by taps.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            selectBottomItemFor(destination)
        }
    }

    /** Keeps the bottom bar's checked item on the section the shown screen belongs to. */
    private fun selectBottomItemFor(destination: NavDestination) {
        val menu = binding.bottomNavigationView.menu
        var current: NavDestination? = destination
        // Walks up the nested graphs, so a screen inside a section's sub-graph checks that
        // section; with no match on any ancestor the bar is left as it is.
        while (current != null) {
            val item = menu.findItem(current.id)
            if (item != null) {
                item.isChecked = true
                return
            }
            current = current.parent
        }
    }

    private fun onBack() {
        // A set listener takes Back entirely, and navigation is not touched.
        val listener = onBackPressedListener
        if (listener != null) {
            listener.onBackPressed()
            return
        }
        val controller = navController
        val destinationId = controller?.currentDestination?.id
        // For example, one press sets the count to 1, shows the toast and queues a reset in two
        // seconds; a second press before then reaches 2, resets to 0 and opens exitFragment, or
        // finishes when there is no controller.
        if (controller == null || destinationId in topLevelDestinations) {
            // A second press within two seconds goes to the exit screen, which leaves the app.
            backCounter.element++
            if (backCounter.element >= 2) {
                backCounter.element = 0
                controller?.navigate(R.id.exitFragment) ?: finish()
            } else {
                Toast.makeText(this, R.string.tap_to_exit, Toast.LENGTH_SHORT).show()
                handler.postDelayed({ updateCounter(this, backCounter) }, EXIT_WINDOW_MS)
            }
        } else if (!controller.popBackStack()) {
            finish()
        }
    }

    /** The browser window that Back goes to, or null to give Back to the navigation again. */
    fun setOnBackPressedListener(listener: OnBackPressedListener?) {
        // The browser window must pass null when it closes, or Back stays captured by it.
        onBackPressedListener = listener
    }

    fun hidebottombar() {
        binding.bottomNavigationView.visibility = View.GONE
    }

    fun showbottombar() {
        binding.bottomNavigationView.visibility = View.VISIBLE
    }

    fun hideBannerAd() {
        binding.bannerContainer.visibility = View.GONE
    }

    /** Shows the banner space and loads a banner into it, unless the user is pro. */
    fun showBannerAd() {
        // A null value in either flag counts as not pro.
        if (GlobalValues.isProVersion.value == true || GlobalValues.is24hourEnabled.value == true) {
            hideBannerAd()
            return
        }
        binding.bannerContainer.visibility = View.VISIBLE
        // Called from onCreate and again by screens; each call asks AdsManager for a banner.
        AdsManager.loadBanner(this, binding.adViewLayout, binding.bannerContainer, bannerSize())
    }

    /** An anchored adaptive banner as wide as the screen. */
    private fun bannerSize(): AdSize {
        val metrics = resources.displayMetrics
        // For example, 1080 px at density 2.75 gives 392 dp, truncated.
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp)
    }

    fun hidePopUpAudioPlayer() {
        binding.popupPlayer.root.visibility = View.GONE
    }

    /**
     * Shows the mini player only while a song is playing or paused in the queue, and not over the
     * player screen.
     */
    fun showPopUpAudioPlayer() {
        // A paused queue counts as well as playback; a missing session counts as no items.
        val hasSong = GlobalValues.audioPlaying.value == true ||
            (AudioPlayerService.mediaSession?.player?.mediaItemCount ?: 0) > 0
        // The full player screen has its own controls, so the mini player stays hidden over it.
        val onPlayer = navController?.currentDestination?.id == R.id.audioPlayerFragment
        binding.popupPlayer.root.visibility = if (hasSong && !onPlayer) View.VISIBLE else View.GONE
    }

    private fun setUpPopUpAudioPlayer() {
        val popup = binding.popupPlayer
        // Hidden at start, until a tap, the hide flag or the recreation branch below shows it.
        popup.root.visibility = View.GONE
        popup.close.setOnClickListener {
            withController { controller ->
                controller.stop()
                controller.clearMediaItems()
            }
            // Cleared at once, while the stop and clear run only after the controller connects.
            GlobalValues.audioPlaying.value = false
            hidePopUpAudioPlayer()
        }
        popup.buttonAudioFragment.setOnClickListener {
            // The player screen opens on the song that is playing, without starting it again.
            val index = AudioPlayerService.mediaSession?.player?.currentMediaItemIndex ?: 0
            val args = Bundle().apply {
                putBoolean("new", false)
                putInt("index", index)
            }
            try {
                navController?.navigate(R.id.audioPlayerFragment, args)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        popup.list.setOnClickListener { showQueue() }
        // The tap stays in audioClicked for the player screen, which takes its list from there; a
        // recreated activity doesn't play it again.
        GlobalValues.audioClicked.observe(this) { model ->
            if (model != null && model !== handedOut) playFromList(model)
        }
        // True hides it; false or null leaves the choice to showPopUpAudioPlayer, which also needs
        // a song.
        GlobalValues.hidePopupPlayer.observe(this) { hide ->
            if (hide == true) hidePopUpAudioPlayer() else showPopUpAudioPlayer()
        }
        // The mini player was playing before the activity was recreated (a language change).
        if (GlobalValues.miniPlayer) {
            // Cleared before connecting, so a later recreation doesn't restore the mini player
            // twice.
            GlobalValues.miniPlayer = false
            withController { showSong(it) }
        }
    }

    /** Hands the screen's list to the music service and plays the chosen song in the mini player. */
    private fun playFromList(model: ModelPopupAudio) {
        // Marked before the empty-list check, so the same tap is never replayed after recreation.
        handedOut = model
        val songs = model.songsCollection
        if (songs.isEmpty()) return
        // An index of 7 with 5 songs plays song 4; -1 plays song 0.
        val index = model.currentSongIndex.coerceIn(0, songs.size - 1)
        // The service list is set before connecting, so titles read from it match the queue about
        // to be set.
        GlobalValues.allowedToPlay = true
        AudioPlayerService.setList(songs)
        withController { controller ->
            if (model.isNew || controller.mediaItemCount != songs.size) {
                controller.setMediaItems(
                    songs.map { AudioPlayerService.mediaItemOf(it) },
                    index,
                    model.seekposition
                )
                controller.prepare()
            } else {
                controller.seekTo(index, model.seekposition)
            }
            // With no order chosen yet, 0 plays in order.
            applyOrder(controller, POP_UP_LIST_ORDER_TYPE.value ?: 0)
            controller.play()
            GlobalValues.audioPlaying.value = true
            showSong(controller)
        }
    }

    private fun showSong(controller: MediaController) {
        val popup = binding.popupPlayer
        popup.playerView.player = controller
        // getOrNull shows blank text when the index is past the service list.
        val song = AudioPlayerService.list.getOrNull(controller.currentMediaItemIndex)
        popup.songTitle.text = song?.title.orEmpty()
        popup.songArtist.text = song?.artist.orEmpty()
        // Refreshes the title and artist on each track change, reading the same service list.
        controller.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: androidx.media3.common.MediaItem?, reason: Int) {
                val next = AudioPlayerService.list.getOrNull(controller.currentMediaItemIndex)
                popup.songTitle.text = next?.title.orEmpty()
                popup.songArtist.text = next?.artist.orEmpty()
            }
        })
        // Clearing the hide flag also fires its observer, and visibility is decided again in
        // showPopUpAudioPlayer.
        GlobalValues.hidePopupPlayer.value = false
        showPopUpAudioPlayer()
    }

    /**
     * The mini player's queue: a tap plays that song, and the order chosen there (in order, loop
     * all, shuffle all, repeat current) applies to the player and is kept.
     */
    private fun showQueue() {
        withController { controller ->
            if (supportFragmentManager.isStateSaved) return@withController
            // A copy, so later changes to the service list don't change the list the dialog shows.
            PopUpListDialog.listAudios = ArrayList(AudioPlayerService.list)
            val orderType = POP_UP_LIST_ORDER_TYPE.value ?: 0
            val dialog = PopUpListDialog()
            dialog.arguments = Bundle().apply {
                putInt("position", controller.currentMediaItemIndex)
                putInt("order_type", orderType)
            }
            dialog.setAudioPlayList(object : PlayerListSongAdapter.OnPlayListItemClicked {
                override fun onPlayListItemClicked(position: Int, itemList: ArrayList<Audio>) {
                    // A tap plays that song from its start.
                    controller.seekTo(position, 0L)
                    controller.play()
                }
            })
            dialog.setOrderTypeChangeListner(object : OnOrderTypeChangeListner {
                override fun onOrderChanged(orderType: Int) {
                    POP_UP_LIST_ORDER_TYPE.value = orderType
                    AppPreference.saveVideoPlaylistOrderType(this@MainActivity, orderType)
                    // Applied to the live controller at once, besides being kept for the next song
                    // handed out.
                    applyOrder(controller, orderType)
                }
            })
            dialog.show(supportFragmentManager, "PopUpListDialog")
        }
    }

    private fun applyOrder(controller: MediaController, orderType: Int) {
        // 0 gives no shuffle and no repeat, 1 repeats all, 2 shuffles and repeats all, 3 repeats
        // one; any other value, such as 4, falls back to 0.
        controller.shuffleModeEnabled = orderType == 2
        controller.repeatMode = when (orderType) {
            1, 2 -> Player.REPEAT_MODE_ALL
            3 -> Player.REPEAT_MODE_ONE
            else -> Player.REPEAT_MODE_OFF
        }
    }

    /** Runs [block] with a controller of the music service's session once it is connected. */
    private fun withController(block: (MediaController) -> Unit) {
        // The first call builds the connection and keeps it; later calls add to the same future.
        val future = controllerFuture ?: MediaController.Builder(
            this,
            SessionToken(this, ComponentName(this, AudioPlayerService::class.java))
        ).buildAsync().also { controllerFuture = it }
        // Runs on the main thread; when the future is already done, the block runs as soon as the
        // main thread gets to it.
        future.addListener({
            // A failed connection gives null, and the block is skipped without notice.
            val controller = try {
                future.get()
            } catch (e: Exception) {
                null
            }
            // Callbacks that arrive after onDestroy are dropped.
            if (controller != null && !isDestroyed) block(controller)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        // Drops pending exit-window resets, so none runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        // Releases the controller, or cancels a connection still pending.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        super.onDestroy()
    }

    companion object {
        /**
         * How long a first Back press on a section keeps counting.
         */
        private const val EXIT_WINDOW_MS = 2000L

        /** The last tap handed to the music service (audioClicked keeps it for the player screen). */
        private var handedOut: ModelPopupAudio? = null

        /** The factory that builds MainActivityViewModel (Hilt's, through the activity's default). */
        @JvmStatic
        fun provideValue(activity: MainActivity): ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory

        /** The exit window ended: the next Back press on a section counts as the first again. */
        @JvmStatic
        fun updateCounter(activity: MainActivity, counter: Ref.IntRef) {
            // A finishing activity keeps its count as it is.
            if (!activity.isFinishing) counter.element = 0
        }
    }
}
