/*
 * Turns raw touches on the player surface into gestures. A two-finger pinch scales the zoom
 * layout. A horizontal drag previews a seek and commits it on release. A vertical drag changes
 * brightness or volume depending on which side it starts. A held press switches to double speed,
 * and a release with no drag is handed to onTouchRelease for tap handling. Nearly all gesture
 * state lives on the activity, so ACTION_DOWN must reset it, the first qualifying MOVE picks one
 * mode, later MOVEs apply that mode relative to the values captured at the start, and ACTION_UP
 * finishes it.
 */
package com.caldarel.hdvideoplayer.ui.player

import android.annotation.SuppressLint
import android.media.AudioManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity.Companion.player
import com.caldarel.hdvideoplayer.utils.AppUtils

@SuppressLint("ClickableViewAccessibility")
class ScreenTouchListener(private val activity: PlayerVideoActivity) : View.OnTouchListener {

    var startY = 0f
    companion object {
        /**
         * This is the callback that ACTION_DOWN posts to the activity handler after
         * longClickDuration. A second finger going down clears the handler before it can fire.
         */
        fun runLongPressAction(activity: PlayerVideoActivity) {
            onTouchLongPress(activity)
        }
     private fun onTouchLongPress(activity: PlayerVideoActivity) {
            // Double speed starts only if the press is still flagged as long, no drag mode or
            // pinch has begun, and the speed feature is on. A drag that is picked before the timer
            // fires sets isMovementActived, which blocks this.
            if (activity.isLongPress && !activity.isMovementActived && !activity.isPinchedZoomActived && activity.viewModel.speedfeatureon) {
                player?.setPlaybackSpeed(2.0f)
                // While this flag is set, the code below neither starts a pinch nor picks a drag
                // mode.
                activity.isLongPressedActived = true
                // Playback still switches to double speed when paused; only the speed animation is
                // held back.
                if (!activity.ispause){
                    activity.binding?.speedAmin?.visibility = View.VISIBLE
                    activity.binding?.speedAmin?.playAnimation()
                }
            }
        }
    }
    /**
     * Each event runs through two passes. First the masked action updates the multi-finger pinch
     * state. Then, unless mask is set, the plain action drives the single-finger gestures.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Manually check for double-tap
        val x = event.x
        val y = event.y
        // Masking strips the pointer index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (!activity.isLongPressedActived) {
                    if (!activity.isMovementActived) {
                        activity.mask = true
                        // A second finger cancels everything pending on the handler, including the
                        // long-press callback, and records the starting distance and scale so the
                        // pinch scales relative to them.
                        activity.handler.removeCallbacksAndMessages(null)
                        activity.initialDistance = activity.calculateFingerDistance(event)
                        activity.initialScaleFactor = activity.scaleFactor
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The check on initialDistance also keeps the division below from using a zero
                // start distance.
                if (event.pointerCount == 2 && activity.initialDistance > 0) {
                    val currentDistance = activity.calculateFingerDistance(event)
                    val scaleDiff = currentDistance / activity.initialDistance
                    // For example, fingers that start 200 px apart at scale 1.0 and move to 300 px
                    // apart give scaleDiff 1.5 and a scale of 1.5, clamped between MIN_SCALE and
                    // MAX_SCALE.
                    activity.scaleFactor = max(activity.MIN_SCALE, min(scaleDiff * activity.initialScaleFactor, activity.MAX_SCALE))
                    if (!activity.scaleFactor.isNaN() && activity.scaleFactor > 0f && activity.scaleFactor < 10f) {
                        activity.binding?.videoView?.findViewById<ConstraintLayout>(R.id.zoom_player)
                            ?.scaleX = activity.scaleFactor
                        activity.binding?.videoView?.findViewById<ConstraintLayout>(R.id.zoom_player)
                            ?.scaleY = activity.scaleFactor
                        // Once a zoom has been applied, this flag stops later single-finger moves
                        // in the same gesture from choosing a drag mode.
                        activity.isPinchedZoomActived = true
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Resetting the distance stops further two-pointer MOVEs from rescaling until a
                // new POINTER_DOWN. Clearing mask lets the remaining finger reach the
                // single-finger pass.
                activity.initialDistance = 0f
                activity.mask = false
            }
        }
        if (!activity.mask) {

            // The unmasked action is used here, so secondary-pointer down and up events carry
            // index bits and match none of these cases.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    activity.isLongPress = true
                    activity.isMovementActived = false
                    activity.isPinchedZoomActived = false
                    // Start the long press action
                    activity.handler.postDelayed({ runLongPressAction(activity) }, activity.longClickDuration)
                    val currentTime = System.currentTimeMillis()
                    // Presses closer together than doubleTapTimeout raise tapCount. For example,
                    // with a 300 ms timeout, presses at 1000 and 1200 ms give tapCount 2, while a
                    // press at 1500 ms after one at 1000 ms restarts the count at 1.
                    if (currentTime - activity.lastTapTime <= activity.doubleTapTimeout) {
                        // Double-tap detected
                        activity.tapCount++
                    } else {
                        // Single tap detected
                        activity.tapCount = 1
                    }
                    activity.lastTapTime = currentTime
                    activity.mDownX = x
                    activity.mDownY = y
                    // These three mode flags are cleared so each gesture picks its mode afresh.
                    activity.mChangeVolume = false
                    activity.mChangePosition = false
                    activity.mChangeBrightness = false
                }
                // While isLock is set, finger movement is ignored entirely.
                MotionEvent.ACTION_MOVE -> if (!activity.isLock) {
                    val deltaX = x - activity.mDownX
                    var deltaY = y - activity.mDownY
                    val absDeltaX = abs(deltaX)
                    val absDeltaY = abs(deltaY)

                        // A mode is chosen only once per gesture, and only when no mode, double
                        // speed or zoom is already active.
                        if (!activity.mChangePosition && !activity.mChangeVolume && !activity.mChangeBrightness && !activity.isLongPressedActived && !activity.isPinchedZoomActived) {
                            if (absDeltaX > activity.THRESHOLD || absDeltaY > activity.THRESHOLD) {
                                // The outer test needs one delta to be strictly above THRESHOLD,
                                // but this one uses >=. So once the horizontal delta reaches
                                // THRESHOLD the drag becomes a seek, even if the vertical delta is
                                // larger.
                                if (absDeltaX >= activity.THRESHOLD) {
                                    activity.mChangePosition = true
                                    activity.isMovementActived = true
                                    activity.isLongPressedActived = false
                                    activity.isPinchedZoomActived = false
                                    // The seek target is computed from this starting position, not
                                    // from wherever playback is now.
                                    activity.mGestureDownPosition = activity.currentPositionWhenPlaying
                                } else {
                                    //check if full screen
                                    if (!activity.viewModel.isFullScreen()) {
                                        // Outside full screen, the left half of the width starts a
                                        // brightness drag and the right half starts a volume drag.
                                        if (activity.mDownX < activity.mScreenWidth * 0.5f) {
                                            activity.isMovementActived = true
                                            activity.isLongPressedActived = false
                                            activity.isPinchedZoomActived = false
                                            // left screen
                                            activity.mChangeBrightness = true
                                            activity.mChangeVolume = false
                                            val window = AppUtils.getWindow(activity)
                                            val attributes = window?.attributes
                                            if (attributes != null) {
                                                // A negative window brightness means the window
                                                // follows the system setting, so the 0–255 system
                                                // value is read. Otherwise the window's 0–1 fraction
                                                // is scaled to 0–255.
                                                if (attributes.screenBrightness < 0) {
                                                    try {
                                                        activity.mGestureDownBrightness = Settings.System.getInt(activity.contentResolver,  Settings.System.SCREEN_BRIGHTNESS).toFloat()
                                                    } catch (e: Settings.SettingNotFoundException) {
                                                        // If the system setting is missing,
                                                        // mGestureDownBrightness keeps its previous value.
                                                        e.printStackTrace()
                                                    }

                                                } else {
                                                    activity.mGestureDownBrightness = attributes.screenBrightness * 255
                                                }
                                            }

                                        } else {
                                            activity.isMovementActived = true
                                            activity.isLongPressedActived = false
                                            activity.isPinchedZoomActived = false
                                            // right screen
                                            activity.mChangeVolume = true
                                            activity.mChangeBrightness = false
                                            activity.mAudioManager?.let {
                                                activity.mGestureDownVolume =
                                                    it.getStreamVolume(AudioManager.STREAM_MUSIC)
                                            }
                                            // Starting a volume drag also switches the sound icon
                                            // to unmuted and clears the shared muted flag.
                                            activity.adapterPlayerTopFeatures?.updateSoundIconDrawable(R.drawable.ic_unmute)
                                            PlayerDelegateImpl.soundMuted = false
                                        }
                                    } else {
                                        //if full screen, then do below code
                                        if (activity.mDownX < activity.mScreenWidth * 0.9f) {
                                            // left screen
                                            activity.mChangeBrightness = true
                                            // In full screen the split moves to 90% of the width,
                                            // so only the rightmost tenth starts a volume drag.
                                            activity.mChangeVolume = false
                                            activity.isMovementActived = true
                                            activity.isLongPressedActived = false
                                            activity.isPinchedZoomActived = false
                                            val window = AppUtils.getWindow(activity)
                                            val attributes = window?.attributes
                                            if (attributes != null) {
                                                if (attributes.screenBrightness < 0) {
                                                    try {
                                                        activity.mGestureDownBrightness = Settings.System.getInt(activity.contentResolver,  Settings.System.SCREEN_BRIGHTNESS).toFloat()
                                                    } catch (e: Settings.SettingNotFoundException) {
                                                        e.printStackTrace()
                                                    }

                                                } else {
                                                    activity.mGestureDownBrightness = attributes.screenBrightness * 255
                                                }
                                            }

                                        } else {
                                            // right screen
                                            activity.mChangeVolume = true
                                            activity.mChangeBrightness = false
                                            activity.mAudioManager?.let {
                                                activity.mGestureDownVolume =
                                                    it.getStreamVolume(AudioManager.STREAM_MUSIC)
                                                activity.isMovementActived = true
                                                activity.isLongPressedActived = false
                                                activity.isPinchedZoomActived = false
                                            }
                                        }

                                    }
                                }
                            }

                        }
                        // Seek mode only previews the target while the finger moves; the actual
                        // seek happens on release.
                        if (activity.mChangePosition) {
                            val duration = player?.duration
                            if (duration != null) {
                                // A drag across the full screen width spans the whole duration.
                                // For example, a 600000 ms video on a 1080 px screen dragged 540
                                // px right from 60000 ms gives 360000 ms. With no recorded start
                                // position the target is 0.
                                val toPosition = activity.mGestureDownPosition?.let {
                                    (duration * deltaX / activity.mScreenWidth + it.toFloat()).toLong()
                                } ?: 0L
                                activity.mSeekTimePosition = toPosition

                                // The target is capped at the duration.
                                if (activity.mSeekTimePosition > duration) activity.mSeekTimePosition = duration
                                val seekTimeString = AppUtils.stringForTime(activity.mSeekTimePosition)
                                val durationString = AppUtils.stringForTime(duration)
                                // The progress dialog appears only when both times could be
                                // formatted.
                                if (seekTimeString != null && durationString != null) {
                                    activity.showProgressDialog(
                                        deltaX,
                                        seekTimeString,
                                        activity.mSeekTimePosition,
                                        durationString,
                                        duration
                                    )
                                }
                            }
                        }
                        if (activity.mChangeVolume) {
                            // Screen y grows downward, so the delta is negated to make an upward
                            // drag raise the volume.
                            deltaY = -deltaY
                            try {
                                val maxVolume =
                                    activity.mAudioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                                if (maxVolume != null) {
                                    // A drag of one third of the screen height covers the full
                                    // volume range. For example, with a max of 15 on an 1800 px
                                    // tall screen, dragging up 600 px gives 15 × 600 × 3 / 1800 =
                                    // 15. toInt truncates toward zero.
                                    val deltaVolume =
                                        (maxVolume * deltaY * 3 / activity.mScreenHeight).toInt()
                                    activity.mAudioManager?.setStreamVolume(
                                        AudioManager.STREAM_MUSIC, activity.mGestureDownVolume + deltaVolume, 0
                                    )
                                    // The percentage shown comes from the start volume plus the
                                    // drag, not from the volume just set. Starting at 5 of 15
                                    // gives 33, and the 600 px drag adds 100, so 133 is passed on
                                    // without clamping here.
                                    val volumePercent =
                                        (activity.mGestureDownVolume * 100 / maxVolume).toFloat()
                                    val toVolume =
                                        (volumePercent + deltaY * 3 * 100 / activity.mScreenHeight).toInt()
                                    activity.showVolumeDialog(-deltaY, toVolume)
                                }
                            } catch (e: ArithmeticException) {
                                e.printStackTrace()
                            }
                        }

                        if (activity.mChangeBrightness) {
                            // Negated for the same reason as the volume delta, so an upward drag
                            // brightens.
                            deltaY = -deltaY
                            try {
                                // As with volume, one third of the screen height spans the whole
                                // 0–255 range.
                                val deltaBrightness =
                                    (deltaY * 3 * 255 / activity.mScreenHeight).toInt()
                                val window = AppUtils.getWindow(activity)
                                val attributes = window?.attributes
                                if (attributes != null) {
                                    // The new fraction is set to 1 when it reaches 1 and to 0.01
                                    // when it drops to 0 or below. For example, a start of 128
                                    // plus a 300 px upward drag on an 1800 px screen adds 127,
                                    // which reaches 255/255 and gives full brightness.
                                    if ((activity.mGestureDownBrightness + deltaBrightness) / 255 >= 1) {

                                        attributes.screenBrightness = 1f
                                    } else if ((activity.mGestureDownBrightness + deltaBrightness) / 255 <= 0) {
                                        attributes.screenBrightness = 0.01f
                                    } else {
                                        attributes.screenBrightness =
                                            (activity.mGestureDownBrightness + deltaBrightness) / 255
                                    }
                                    // Assigning the edited attributes back to the window is what
                                    // applies the new brightness.
                                    val window = AppUtils.getWindow(activity)
                                    window?.attributes = attributes
                                    // Like the volume percentage, this comes from the start value
                                    // plus the drag and ignores the clamping above, so it can fall
                                    // outside 0–100.
                                    val brightnessPercent =
                                        (activity.mGestureDownBrightness * 100 / 255 + deltaY * 3 * 100 / activity.mScreenHeight).toInt()
                                    activity.showBrightnessDialog(brightnessPercent)
                                }
                            } catch (e: ArithmeticException) {
                                e.printStackTrace()
                            }
                        }
                    }
                // On release, brightness and volume have already been applied during MOVE. Only
                // seek mode changes playback here, and the other branches just hide their dialogs.
                MotionEvent.ACTION_UP -> {
                    activity.backToNormalSpeed()
                    try {
                        activity.binding?.progressduration?.visibility = View.GONE
                        if (activity.mChangePosition) {
                            // This is where the previewed seek target is actually applied.
                            player?.seekTo(activity.mSeekTimePosition)
                            player?.contentBufferedPosition
                        } else if (activity.mChangeBrightness) {
                            activity.binding?.brightProgress?.visibility = View.GONE
                            activity.binding?.vlumeandbright?.visibility = View.GONE
                        } else if (activity.mChangeVolume) {
                            activity.binding?.volumeProgress?.visibility = View.GONE
                            activity.binding?.vlumeandbright?.visibility = View.GONE
                        } else {
                            //below code is for double tap
                            activity.lifecycleScope.launch {
                                onTouchRelease(
                                    activity,
                                    v,
                                    event,
                                    this@ScreenTouchListener,
                                    y,
                                    x
                                )
                            }
                        }
                        // The speed animation is stopped and hidden on every release, whichever
                        // branch ran.
                        activity.binding?.speedAmin?.cancelAnimation()
                        activity.binding?.speedAmin?.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Returning true consumes every event, so the view keeps receiving the rest of each
        // gesture.
        return true
    }

}
