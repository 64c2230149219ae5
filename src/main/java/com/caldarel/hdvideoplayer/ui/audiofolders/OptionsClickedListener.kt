/*
 * Carries out the option picked in the bottom sheet for the audio at position in list. After the
 * sheet is dismissed, the index selects play, favourite toggle, add to playlist, rename, delete,
 * share or file info. Play also closes any PiP video, sets shared playback state, and opens the
 * player from an interstitial ad callback.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import android.os.Bundle
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet.FileInfoBottomSheet
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.CreateNewPlaylistAudioBottomsheet
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues

class OptionsClickedListener(
    private val dg: VideoOptionBottomSheetFragment?,
    private val songFragment: AudioFolderSongFragment,
    private val position: Int,
    private val inFavourite: Boolean,
    private val list: List<Audio>
) : VideoOptionBottomSheetFragment.OptionSelectedListener {
    override fun onOptionSelected(selectedPosition: Int) {
        // Dismissing first closes the sheet for every choice, including indexes with no branch,
        // which do nothing.
        dg?.dismiss()
        when (selectedPosition) {
            0 -> {
                // Close the active picture-in-picture (PiP) video playback
                if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode) {
                    PlayerVideoActivity.instance_2?.finishAndRemoveTask()
                }
                // divideAndSubtract is called only when the fragment reports an ad available;
                // position itself, a val, is still used unchanged below.
                if (songFragment.isAdAvailable) {
                    songFragment.divideAndSubtract(position)
                }
                // Without an activity, no player state is set and nothing is opened.
                if (songFragment.mActivity != null) {
                    AppUtils.firebaseUserAction(
                        "onSongClicked_SongsFragment", "SongsFragment")
                    GlobalValues.allowedToPlay = true



                    // Sets the shared service list to this folder's list before the player is
                    // opened.
                    AudioPlayerService.list = list as ArrayList<Audio>
                    AppUtils.getMain(songFragment.mActivity).hidebottombar()


                    val bundle = Bundle()
                    bundle.putInt("index", position)
                    bundle.putBoolean("new", true)
                    bundle.putString("nameOfFolder", "Songs")

                    try {
                        // openAudioPlayer runs only when AdsManager invokes this callback, so
                        // navigation waits on the interstitial step; failures to start it are only
                        // printed.
                        songFragment.mActivity?.let { mActivity ->
                            AdsManager.showAppInterstitialAd(
                                mActivity,
                                "ALBUM_FRAGMENT_SHOWN"
                            ) {
                                openAudioPlayer(songFragment, bundle, position, list)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            1 -> {
                // inFavourite picks the direction: false inserts the item, true removes it by id.
                if (!inFavourite) {
                    songFragment.insertAudioToFavourite(list[position])
                } else {
                    songFragment.mViewmodel.removeAudioFromFavourite(list[position].id)
                }
            }

            2 -> {
                val bottomsheet = CreateNewPlaylistAudioBottomsheet()
                val bundle = Bundle()
                bundle.putSerializable("audio", list[position])
                bottomsheet.arguments = bundle
                bottomsheet.show(songFragment.parentFragmentManager, "")
            }

            3 -> {
                val audio = list[position]
                // These nested lets only guard: renaming needs a content URI, a title and an
                // activity, none of which is otherwise used.
                audio.contentUri?.let {
                    audio.title?.let { title ->
                        songFragment.mActivity?.let { activity ->
                            songFragment.optionsItem = audio
                            songFragment.showRenameDialogue(audio)
                        }
                    }
                }
            }

            4 -> {
                songFragment.deleteAudio(list[position])
            }

            5 -> {
                // Sharing is skipped when the fragment has no activity.
                songFragment.mActivity?.let { activity ->
                    songFragment.shareAudio(songFragment.requireContext(), list[position])
                }
            }

            6 -> {
                val bottomsheet = FileInfoBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("audio", list[position])
                bottomsheet.arguments = bundle
                bottomsheet.show(songFragment.parentFragmentManager, "")
            }

        }
    }

    companion object{
        /**
         * Navigates to the audio player and then posts a play event; a missing nav controller
         * skips navigation, but the event is still posted.
         */
        private fun openAudioPlayer(
            songFragment: AudioFolderSongFragment,
            bundle: Bundle,
            position: Int,
            list: List<Audio>
        ) {
            try {
                val navController = AppUtils.getMain(songFragment.mActivity).navController
                with(navController) {
                    this?.navigate(R.id.audioPlayerFragment, bundle)
                }
                GlobalValues.allowedToPlay = true
                // postValue hands the value to observers on the main thread asynchronously, after
                // navigation was requested.
                GlobalValues.audioClicked.postValue(ModelPopupAudio(true, position, list as ArrayList<Audio>, 0L, "Songs"))
            } catch (e: Exception) {
                // Exceptions are printed and swallowed, so a failed navigation leaves no error for
                // the caller.
                e.printStackTrace()
            }
        }
    }
}
