/*
 * Runs a three-step onboarding screen. Each step loops a tutorial video from the app's assets and
 * shows a label, a step indicator and up to three native ad slots that change as the user swipes.
 * The ExoPlayer is built in initializePlayer for the step held in currentVideoIndex. It is paused
 * in onPause, resumed in onResume and released in onStop, with its position saved so onStart can
 * rebuild it at the same point. Horizontal flings on the player view call playNextVideo or
 * playPreviousVideo, which swap the media item and update the text, indicator and ad visibility.
 * Each ad slot first tries a high-priority unit and falls back to a normal one; loaded ads are
 * cached in AdsManager fields and reused instead of reloaded.
 */
package com.caldarel.hdvideoplayer.ui.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.databinding.FragmentOnBoarding2Binding
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import kotlinx.coroutines.Job

class OnBoardingFragmentNew : Fragment() {
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is null outside that window, so
     * every use goes through ?. or a null check.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * View binding set in onCreateView; every view access goes through ?. so a call made before
     * the view exists does nothing.
     */
    private var binding: FragmentOnBoarding2Binding? = null
    var job: Job? = null
    /**
     * Current step, 0 to 2, indexing videoUris; it also selects the label, the indicator, which ad
     * slot is visible and the name of the skip event. It is kept across player rebuilds, so a
     * restarted player returns to the same tutorial.
     */
    var currentVideoIndex: Int = 0
    // ExoPlayer instance
    private var player: ExoPlayer? = null

    private lateinit var dataSourceFactory: DataSource.Factory
    // Keep track of the playback position
    private var playbackPosition = 0L
    /**
     * Whether playback should start once ready; saved in onPause and releasePlayer, and applied
     * when the player is rebuilt or resumed.
     */
    private var playWhenReady = true

    /**
     * Builds a fresh ExoPlayer, attaches it to the video view and loads the video for
     * currentVideoIndex at playbackPosition. Any exception, including reading dataSourceFactory
     * before it was set, is printed and leaves player null, so onStart or onResume will try again.
     */
    private fun initializePlayer() {
        try {
            if (!this::dataSourceFactory.isInitialized) {
                val activity = mActivity
                if (activity != null) {
                    dataSourceFactory = DataSource.Factory { AssetDataSource(activity) }
                } else {
                    Log.e("DataSource", "Activity is null. DataSourceFactory cannot be initialized.")
                }
            }
            // requireContext throws when the fragment is not attached; the catch below absorbs it.
            val context: Context = requireContext()

            // Initialize ExoPlayer
            val exoPlayer = ExoPlayer.Builder(context)
                .build()

            binding?.videoView?.player = exoPlayer

            // Create a data source for the video URI
            val uri = videoUris[currentVideoIndex]
            val mediaItem: MediaItem = MediaItem.fromUri(uri)

            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

            // Set media source to player
            exoPlayer.setMediaSource(mediaSource)
            // setting repeat mode to repeat only 1 file
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            // Seeking before prepare restores the saved spot. After a stop at 12000 ms, the
            // rebuilt player starts at 12000 ms of the same tutorial.
            exoPlayer.seekTo(playbackPosition)
            exoPlayer.playWhenReady = playWhenReady
            exoPlayer.prepare()
            // Assigned only after every setup step succeeded, so a non-null player means the video
            // was set up.
            player = exoPlayer
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills slot 1 from the cached high-priority ad. The headline, body, media and call-to-action
     * views are filled, mapped onto the NativeAdView, and then registered with setNativeAd before
     * the slot is shown. If the cached ad is null, setNativeAd is skipped but the slot is still
     * made visible.
     */
    private fun loadNativeListTemplate() {
        try {
            val nativeAd = AdsManager.obnativeAdhigh
            val heading = binding?.primary
            heading?.setText(nativeAd?.headline)
            val description = binding?.adBody
            description?.setText(nativeAd?.body)
            val mediaView = binding?.AdImage
            mediaView?.setMediaContent(nativeAd?.mediaContent)
            val callToAction = binding?.cta
            callToAction?.setText(nativeAd?.callToAction)
            // Mapping the asset views tells the NativeAdView which child holds which asset, so
            // that taps on them count as ad clicks.
            binding?.adViewLayout?.headlineView = heading
            binding?.adViewLayout?.mediaView = mediaView
            binding?.adViewLayout?.callToActionView = callToAction
            // finally register it to native ad view.
            if (nativeAd != null) {
                binding?.adViewLayout?.setNativeAd(nativeAd)
            }

            binding?.adViewLayout?.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same binding as loadNativeListTemplate, for slot 2 with the second high-priority ad.
     * Visibility is left unchanged here; slot 2 is shown only when a swipe reaches step 1.
     */
    private fun loadNativeListTemplate2() {
        try {
            val nativeAd2 = AdsManager.obnativeAdhigh2
            val heading = binding?.primary2
            heading?.setText(nativeAd2?.headline)
            val description = binding?.adBody2
            description?.setText(nativeAd2?.body)
            val mediaView = binding?.AdImage2
            mediaView?.setMediaContent(nativeAd2?.mediaContent)
            val callToAction = binding?.cta2
            callToAction?.setText(nativeAd2?.callToAction)
            binding?.adViewLayout2?.headlineView = heading
            binding?.adViewLayout2?.mediaView = mediaView
            binding?.adViewLayout2?.callToActionView = callToAction
            // finally register it to native ad view.
            if (nativeAd2 != null) {
                binding?.adViewLayout2?.setNativeAd(nativeAd2)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same binding for slot 3 with the third high-priority ad; the slot is shown only when a swipe
     * reaches step 2.
     */
    private fun loadNativeListTemplate3() {
        try {
            val nativeAd2 = AdsManager.obnativeAdhigh3
            val heading = binding?.primary3
            heading?.setText(nativeAd2?.headline)
            val description = binding?.adBody3
            description?.setText(nativeAd2?.body)
            val mediaView = binding?.AdImage3
            mediaView?.setMediaContent(nativeAd2?.mediaContent)
            val callToAction = binding?.cta3
            callToAction?.setText(nativeAd2?.callToAction)
            binding?.adViewLayout3?.headlineView = heading
            binding?.adViewLayout3?.mediaView = mediaView
            binding?.adViewLayout3?.callToActionView = callToAction
            // finally register it to native ad view.
            if (nativeAd2 != null) {
                binding?.adViewLayout3?.setNativeAd(nativeAd2)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fallback fill for slot 1 with the normal-priority ad. It runs after the high-priority
     * request fails, or when only the normal ad is cached; like the high-priority version, it
     * makes the slot visible.
     */
    private fun loadNativeListTemplateNormalOB() {
        try {
            val nativeAd = AdsManager.obnativeAd
            val heading = binding?.primary
            heading?.setText(nativeAd?.headline)
            val description = binding?.adBody
            description?.setText(nativeAd?.body)
            val mediaView = binding?.AdImage
            mediaView?.setMediaContent(nativeAd?.mediaContent)
            val callToAction = binding?.cta
            callToAction?.setText(nativeAd?.callToAction)
            binding?.adViewLayout?.headlineView = heading
            binding?.adViewLayout?.mediaView = mediaView
            binding?.adViewLayout?.callToActionView = callToAction
            // finally register it to native ad view.
            if (nativeAd != null) {
                binding?.adViewLayout?.setNativeAd(nativeAd)
            }

            binding?.adViewLayout?.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fallback fill for slot 2 with the normal-priority ad; visibility is left to the swipe
     * handlers.
     */
    private fun loadNativeListTemplateNormalOB2() {

        try {
            val nativeAd2 = AdsManager.obnativeAd2
            val heading = binding?.primary2
            heading?.setText(nativeAd2?.headline)
            val description = binding?.adBody2
            description?.setText(nativeAd2?.body)
            val mediaView = binding?.AdImage2
            mediaView?.setMediaContent(nativeAd2?.mediaContent)
            val callToAction = binding?.cta2
            callToAction?.setText(nativeAd2?.callToAction)
            binding?.adViewLayout2?.headlineView = heading
            binding?.adViewLayout2?.mediaView = mediaView
            binding?.adViewLayout2?.callToActionView = callToAction
            // finally register it to native ad view.
            if (nativeAd2 != null) {
                binding?.adViewLayout2?.setNativeAd(nativeAd2)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fallback fill for slot 3 with the normal-priority ad; visibility is left to the swipe
     * handlers.
     */
    private fun loadNativeListTemplateNormalOB3() {
        try {
            val nativeAd3 = AdsManager.obnativeAd3
            val heading3 = binding?.primary3
            heading3?.setText(nativeAd3?.headline)
            val description3 = binding?.adBody3
            description3?.setText(nativeAd3?.body)
            val mediaView3 = binding?.AdImage3
            mediaView3?.setMediaContent(nativeAd3?.mediaContent)
            val callToAction3 = binding?.cta3
            callToAction3?.setText(nativeAd3?.callToAction)
            binding?.adViewLayout3?.headlineView = heading3
            binding?.adViewLayout3?.mediaView = mediaView3
            binding?.adViewLayout3?.callToActionView = callToAction3
            // finally register it to native ad view.
            if (nativeAd3 != null) {
                binding?.adViewLayout3?.setNativeAd(nativeAd3)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tutorial videos in step order; index 0, 1 and 2 pair with the onboarding1 to onboarding3
     * strings and the ic_indicator1 to ic_indicator3 drawables set by the swipe handlers.
     */
    private val videoUris: List<String> = listOf(
        "asset:///tutorial1.mp4",
        "asset:///tutorial2.mp4",
        "asset:///tutorial3.mp4"

    )

    /**
     * Advances one step, updates the label, indicator and ad slots, then swaps the video. Past the
     * last entry the index wraps to 0, but the swipe callback calls this only while the index is
     * below 2, so a swipe moves 0 to 1 or 1 to 2.
     */
    private fun playNextVideo() {
        currentVideoIndex += 1
        if (currentVideoIndex >= videoUris.size) {
            currentVideoIndex = 0
        }
        if (currentVideoIndex == 0) {
            binding?.label1?.text = resources.getString(R.string.onboarding1)
            binding?.indicatorImg?.setImageResource(R.drawable.ic_indicator1)
            if (AdsManager.native_ob1) {
                // Reuses a cached slot 1 ad, or requests one if none is cached.
                mActivity?.let { loadNativeAd(it) }
            }
            binding?.adViewLayout2?.visibility=View.GONE
            binding?.adViewLayout?.visibility=View.VISIBLE
        } else if (currentVideoIndex == 1) {
            if (AdsManager.native_ob3) {
                // On step 1 the slot 3 ad is requested early, so it is likely ready when the user
                // reaches step 2. Slot 2 was already requested in onCreateView.
                mActivity?.let { loadNativeAd3(it) }
            }
            if (AdsManager.native_ob2) {
                binding?.adViewLayout2?.visibility=View.VISIBLE
            }
            binding?.adViewLayout?.visibility=View.GONE
            binding?.adViewLayout3?.visibility=View.GONE
            binding?.label1?.text = resources.getString(R.string.onboarding2)
            binding?.indicatorImg?.setImageResource(R.drawable.ic_indicator2)
        } else {
            if (AdsManager.native_ob3) {
                binding?.adViewLayout3?.visibility=View.VISIBLE
            }
            binding?.adViewLayout2?.visibility=View.GONE
            binding?.label1?.text = resources.getString(R.string.onboarding3)
            binding?.indicatorImg?.setImageResource(R.drawable.ic_indicator3)
        }
        val mediaItem: MediaItem = MediaItem.fromUri(videoUris[currentVideoIndex])
        // stop followed by setMediaItem replaces the looping item, and playback restarts from 0
        // because playbackPosition only applies to rebuilds. This path uses setMediaItem, so the
        // item is resolved by the player's default media source rather than dataSourceFactory.
        player?.apply {
            stop()
            setMediaItem(mediaItem)
            seekTo(0)
            playWhenReady = true
            prepare()
        }
    }

    /**
     * Steps back one place; the swipe callback calls it only when the index is not 0, so 2 becomes
     * 1 and 1 becomes 0. Unlike playNextVideo, it only toggles ad visibility and starts no ad
     * request, relying on ads requested earlier.
     */
    private fun playPreviousVideo() {
        currentVideoIndex -= 1
        if (currentVideoIndex >= videoUris.size) {
            currentVideoIndex = 0
        }
        if (currentVideoIndex == 0) {
            binding?.label1?.text = resources.getString(R.string.onboarding1)
            binding?.indicatorImg?.setImageResource(R.drawable.ic_indicator1)
            // On step 0, slot 2 is hidden here; slot 3 was already hidden on the way into step 1.
            binding?.adViewLayout2?.visibility=View.GONE
            if (AdsManager.native_ob1) {
                binding?.adViewLayout?.visibility=View.VISIBLE
            }
        } else if (currentVideoIndex == 1) {
            if (AdsManager.native_ob2) {
                binding?.adViewLayout2?.visibility=View.VISIBLE
            }
            binding?.adViewLayout?.visibility=View.GONE
            binding?.adViewLayout3?.visibility=View.GONE
            binding?.label1?.text = resources.getString(R.string.onboarding2)
            binding?.indicatorImg?.setImageResource(R.drawable.ic_indicator2)
        } else {
            if (AdsManager.native_ob3) {
                binding?.adViewLayout3?.visibility=View.VISIBLE
            }
            binding?.adViewLayout2?.visibility=View.GONE
            binding?.label1?.text = resources.getString(R.string.onboarding3)
            binding?.indicatorImg?.setImageResource(R.drawable.ic_indicator3)
        }
        val mediaItem: MediaItem = MediaItem.fromUri(videoUris[currentVideoIndex])
        player?.apply {
            stop()
            setMediaItem(mediaItem)
            seekTo(0)
            playWhenReady = true
            prepare()
        }
    }

    // Release ExoPlayer
    private fun releasePlayer() {
        // Saves the position and play intent before release so the next initializePlayer resumes
        // there. Setting player to null is what lets onStart and onResume rebuild it.
        player?.let {
            playbackPosition = it.currentPosition
            playWhenReady = it.playWhenReady
            it.release()
            player = null
        }
    }

    /**
     * Routes flings on the player view to the two callbacks. A fling counts when horizontal travel
     * beats vertical travel, exceeds 100 px, and the x velocity exceeds 100 px per second.
     * Example: a down at x=500, y=400 and an up at x=300, y=420 with velocityX of -1500 gives
     * deltaX -200 and deltaY 20, so onSwipeLeft runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun detectSwipeGesture(
        context: Context,
        playerView: PlayerView,
        onSwipeLeft: () -> Unit,
        onSwipeRight: () -> Unit
    ) {
        try {
            val SWIPE_THRESHOLD = 100
            val SWIPE_VELOCITY_THRESHOLD = 100
            val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // e1 is null when the detector did not see the down event of this gesture;
                    // such a fling is ignored.
                    if (e1 == null) return false

                    val deltaX = e2.x - e1.x
                    val deltaY = e2.y - e1.y

                    // Check if the motion is predominantly horizontal
                    if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > SWIPE_THRESHOLD && Math.abs(
                            velocityX
                        ) > SWIPE_VELOCITY_THRESHOLD
                    ) {
                        // A positive deltaX means the finger moved toward the right edge.
                        if (deltaX > 0) {
                            // Swipe right
                            onSwipeRight()
                        } else {
                            // Swipe left
                            onSwipeLeft()
                        }
                        return true
                    }
                    return false
                }
            })

            playerView.setOnTouchListener { _, event ->
                // Feed every touch to the gesture detector and consume it
                gestureDetector.onTouchEvent(event)
                // Returning true for every event, including ACTION_DOWN, keeps the gesture stream
                // flowing to this listener. It also stops PlayerView from handling the touches
                // itself, such as showing its controls.
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Slot 1 loader. With no high-priority ad cached, it requests one: success caches the ad in
     * AdsManager, logs an event and fills the slot, while failure hides the slot and falls back to
     * loadNativeAdOB. A cached ad is shown without a new request.
     */
    fun loadNativeAd(context: Context) {
        //ad loading manually just for retry
        if (AdsManager.obnativeAdhigh == null) {
            try {
                // loadAd returns at once and the callbacks fire later, possibly after the user has
                // moved to another step; they only touch the slot views through binding.
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_High_ID))
                    .forNativeAd { nativeAd ->
                        AdsManager.obnativeAdhigh = nativeAd
                        AppUtils.firebaseUserAction("native_ob_high1", "onboardingFragment")
                        loadNativeListTemplate()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout?.visibility=View.GONE
                            // This is the only fallback step: a failure of the normal-priority
                            // request in loadNativeAdOB just hides the slot.
                            loadNativeAdOB(context)
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNativeListTemplate()
        }
    }
    /**
     * Slot 2 loader with the same high-then-normal chain as loadNativeAd; the filled slot stays
     * hidden until a swipe reaches step 1.
     */
    fun loadNativeAd2(context: Context) {
        //ad loading manually just for retry
        if (AdsManager.obnativeAdhigh2 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_High_ID2))
                    .forNativeAd { nativeAd ->
                        AdsManager.obnativeAdhigh2 = nativeAd
                        AppUtils.firebaseUserAction("native_ob_high2", "onboardingFragment")
                        loadNativeListTemplate2()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout2?.visibility=View.GONE
                            loadNativeAdOB2(context)
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNativeListTemplate2()
        }
    }
    /**
     * Slot 3 loader with the same chain, called from onCreateView and again on reaching step 1; a
     * cached ad skips the request.
     */
    fun loadNativeAd3(context: Context) {
        //ad loading manually just for retry
        if (AdsManager.obnativeAdhigh3 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_High_ID3))
                    .forNativeAd { nativeAd ->
                        AppUtils.firebaseUserAction("native_ob_high3", "onboardingFragment")
                        AdsManager.obnativeAdhigh3 = nativeAd
                        loadNativeListTemplate3()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout3?.visibility=View.GONE
                            loadNativeAdOB3(context)
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNativeListTemplate3()
        }
    }

    /**
     * Second stage for slot 1: requests the normal-priority unit if none is cached, otherwise
     * shows the cached one. On failure the slot is hidden with no further retry.
     */
    fun loadNativeAdOB(context: Context) {
        //ad loading manually just for retry
        if (AdsManager.obnativeAd == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_ID))
                    .forNativeAd { nativeAd ->
                        AppUtils.firebaseUserAction("native_ob", "onboardingFragment")
                        AdsManager.obnativeAd = nativeAd
                        loadNativeListTemplateNormalOB()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout?.visibility=View.GONE
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNativeListTemplateNormalOB()
        }
    }

    /**
     * Second stage for slot 2, following the same rules as loadNativeAdOB.
     */
    fun loadNativeAdOB2(context: Context) {
        //ad loading manually just for retry
        if (AdsManager.obnativeAd2 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_ID2))
                    .forNativeAd { nativeAd ->
                        AdsManager.obnativeAd2 = nativeAd
                        AppUtils.firebaseUserAction("native_ob2", "onboardingFragment")
                        loadNativeListTemplateNormalOB2()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout2?.visibility=View.GONE
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNativeListTemplateNormalOB2()
        }
    }
    /**
     * Second stage for slot 3, following the same rules as loadNativeAdOB.
     */
    fun loadNativeAdOB3(context: Context) {
        //ad loading manually just for retry
        if (AdsManager.obnativeAd3 == null) {
            try {
                val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.OB_Native_ID3))
                    .forNativeAd { nativeAd ->
                        AdsManager.obnativeAd3 = nativeAd
                        AppUtils.firebaseUserAction("native_ob3", "onboardingFragment")
                        loadNativeListTemplateNormalOB3()
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding?.adViewLayout3?.visibility=View.GONE
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNativeListTemplateNormalOB3()
        }
    }

    /**
     * Capturing the activity here makes it available before onCreateView starts ad loads and
     * before initializePlayer builds the data source factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Access the FragmentActivity after the fragment is attached to the activity
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnBoarding2Binding.inflate(inflater, container, false)
        val activity = mActivity

        activity?.let {
            // Ads load only when the device is online and both isProVersion and is24hourEnabled
            // hold exactly false. A null value from either also blocks ads, since null == false is
            // false.
            if ((GlobalValues.isProVersion().value == false) && NetworkUtils.isOnline(activity) && (GlobalValues.is24hourEnabled().value == false)) {
                // Slot 1 prefers a cached high-priority ad, then a cached normal ad, and only then
                // starts a request, so reopening onboarding reuses ads cached in AdsManager.
                if (AdsManager.native_ob1) {
                    if (AdsManager.obnativeAdhigh != null) {
                        loadNativeListTemplate()
                    } else if (AdsManager.obnativeAd != null) {
                        loadNativeListTemplateNormalOB()
                    } else {
                        loadNativeAd(it)
                    }
                }
                // Slots 2 and 3 are requested now, although they are shown only on later steps.
                if (AdsManager.native_ob2) {
                    loadNativeAd2(it)
                }
                if (AdsManager.native_ob3) {
                    loadNativeAd3(it)
                }
            }
        }
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clear the reference when the fragment is detached
        mActivity = null
    }

    /**
     * Records the position and play intent before pausing, so onResume can restore them. The saved
     * playWhenReady is the value from before this method clears it.
     */
    override fun onPause() {
        super.onPause()
        player?.let {
            playbackPosition = it.currentPosition
            playWhenReady = it.playWhenReady
            it.playWhenReady = false // Pause playback
            it.pause() // Pause the player
        }
    }

    /**
     * A player that survived the pause is resumed at the saved position. Trace after a full stop:
     * onPause saves true and clears the flag, releasePlayer then saves false, onStart rebuilds
     * with false, and here play() starts playback anyway.
     */
    override fun onResume() {
        super.onResume()
        if (player == null) {
            initializePlayer()  // Reinitialize only if it's null
        } else {
            player?.playWhenReady = playWhenReady
            player?.seekTo(playbackPosition)
            player?.play() // Resume playback
        }
    }

    /**
     * Rebuilds the player released in onStop; on first start onViewCreated has already built it,
     * so this check skips a second build.
     */
    override fun onStart() {
        super.onStart()
        if (player == null) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing here frees the decoder while the screen is hidden; releasePlayer keeps the
        // position for onStart.
        releasePlayer()  // Release the player here in onStop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.firebaseUserAction("onb_view", "onboardingFragment")
        // Runs before onStart; if it fails, player stays null and onStart tries again.
        initializePlayer()
        // Opens MainActivity and logs the step at which the user skipped, for example onb_skip1 on
        // the second video. It then finishes the host activity, so back does not return to
        // onboarding.
        binding?.skip?.setOnClickListener {
            startActivity(Intent(mActivity, MainActivity::class.java))
            AppUtils.firebaseUserAction("onb_skip$currentVideoIndex", "onboardingFragment")
            mActivity?.finish()
        }
        val activity = mActivity
        val playerView = binding?.videoView
        // Detect swipe gestures: left goes to the next video, right to the previous one
        if (activity != null && playerView != null) {
            // The guards keep currentVideoIndex within 0 to 2: a left swipe moves forward only
            // below 2 and a right swipe moves back only above 0, so both ends stop instead of
            // wrapping.
            detectSwipeGesture(activity, playerView, {
                if (currentVideoIndex < 2) {
                    playNextVideo()
                }
            }) {
                if (currentVideoIndex != 0) {
                    playPreviousVideo()
                }
            }
        }
    }

    /**
     * Applies the same fling rules as detectSwipeGesture to a native ad MediaView. onDown returns
     * true, so the detector reports the down as handled and the view keeps receiving the gesture.
     * Events the detector does not report as handled call performClick and return false.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupSwipeDetection(
        context: Context,
        adView: MediaView,
        onSwipeLeft: () -> Unit,
        onSwipeRight: () -> Unit
    ) {
        try {
            val SWIPE_THRESHOLD = 100
            val SWIPE_VELOCITY_THRESHOLD = 100
            val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    if (e1 == null) return false

                    val deltaX = e2.x - e1.x
                    val deltaY = e2.y - e1.y

                    if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > SWIPE_THRESHOLD && Math.abs(
                            velocityX
                        ) > SWIPE_VELOCITY_THRESHOLD
                    ) {
                        if (deltaX > 0) {
                            // Swipe right
                            onSwipeRight()
                        } else {
                            // Swipe left
                            onSwipeLeft()
                        }
                        return true
                    }
                    return false
                }

                override fun onDown(e: MotionEvent): Boolean {
                    // Always return true when touch starts to capture the gesture
                    return true
                }
            })

            // Apply touch listener to the ad view and handle the event
            adView.setOnTouchListener { view, event ->
                // Always process the gesture first
                if (gestureDetector.onTouchEvent(event)) {
                    true // Swipe event handled, do not proceed to call performClick
                } else {
                    // performClick lets the view's own click behaviour run for touches that were
                    // not taken as a fling.
                    view.performClick()
                    false // Not a swipe, allow further action handling
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
