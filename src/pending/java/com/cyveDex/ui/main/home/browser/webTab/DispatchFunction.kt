/*
 * Bundles two captured values and an integer selector into one function object. When it is called
 * with a third value, it forwards all three to one of sixteen handlers and returns that handler's
 * result. The selector is fixed at construction and decides both the target and the types the
 * three values must have. Nothing is checked until invoke runs.
 */
package com.cyveDex.ui.main.home.browser.webTab

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.media3.ui.SubtitleView
import androidx.navigation.NavDestination

import com.caldarel.hdvideoplayer.data.local.AudioEntity
import com.caldarel.hdvideoplayer.data.local.VideoEntity
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinFragment
import com.caldarel.hdvideoplayer.ui.app_vault.music.VaultMusicFragment
import com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker.MusicPickerFragment
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockFragment
import com.caldarel.hdvideoplayer.ui.app_vault.videos.VaultVideoFragment
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_picker.VideoPickerFragment
import com.caldarel.hdvideoplayer.ui.homeaudio.HomeAudioFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistoryFragment
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubeHomeFragment
import com.caldarel.hdvideoplayer.ui.youtube.model.Channels
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.SingleLiveEvent

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

/**
 * first and second are read-only and held as Any?, so a value of the wrong type for the chosen
 * selector only shows up as a failing cast inside invoke.
 */
class DispatchFunction(
    val first: Any?,
    val second: Any?,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Each cast throws when the value has another type, and a cast to a non-null type throws
        // on null. Only branches 1, 11 and 13 accept a null argument, and branch 14 passes o
        // through uncast.
        return when (selector) {
            // The argument order is not uniform: here the fragment comes from second, while branch
            // 1 takes its fragment from first and an activity from second.
            0 -> WebTabFragment.onWebTabChanged(first as Ref.IntRef, second as WebTabFragment, o as Boolean)
            1 -> AllVideoFragment.onAllVideoChanged(first as AllVideoFragment, second as FragmentActivity, o as Int?)
            2 -> CreatePinFragment.onRateUsSignal(first as NavDestination, second as CreatePinFragment, o as Boolean)
            3 -> VaultMusicFragment.onMusicFileRestored(first as AudioEntity, second as VaultMusicFragment, o as Boolean)
            4 -> MusicPickerFragment.onDeleteConfirmed(first as MusicPickerFragment, second as Audio, o as Boolean)
            5 -> PinUnlockFragment.onRateUsRequested(first as NavDestination, second as PinUnlockFragment, o as Boolean)
            6 -> VaultVideoFragment.scanRestoredVideo(first as VideoEntity, second as VaultVideoFragment, o as Boolean)
            7 -> VideoPickerFragment.onDeleteDialogResult(first as VideoPickerFragment, second as Video, o as Boolean)
            8 -> HomeAudioFragment.onRateUsSignal(first as NavDestination, second as HomeAudioFragment, o as Boolean)
            9 -> PlayerVideoActivity.onSubtitleTextChanged(first as PlayerVideoActivity, second as SubtitleView, o as String)
            10 -> PlayerVideoActivity.onSourceChanged(first as String, second as PlayerVideoActivity, o as Boolean)
            // Generic element types are erased at runtime, so any List, or null, passes this cast
            // whatever its elements are.
            11 -> VideoStreamHistoryFragment.onStreamHistoryChanged(first as VideoStreamHistoryFragment, second as FragmentActivity, o as List<Nothing>?)
            12 -> YoutubeHomeFragment.onChannelClick(first as FragmentActivity, second as YoutubeHomeFragment, o as Channels)
            // No Void instance is normally obtainable, so in practice this branch expects to be
            // invoked with null.
            13 -> AppUtils.processTextContext(first as String, second as Context, o as Void?)
            14 -> SingleLiveEvent.observeInternal(first as SingleLiveEvent<*>, second as Observer<in Any?>, o)
            else -> {
                // Any selector outside 0 through 14, negatives included, lands here. Only first is
                // cast, and second and o are passed on as they are.
                val ref = first as Ref.BooleanRef
                val param = second
                `SequencesKt___SequencesKt$minus$1`.a(ref, param, o)
            }
        }
    }
}
