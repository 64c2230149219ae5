/*
 * Handles the option picked in a song's option sheet on the artist screen, acting on the song at
 * position in list. The sheet is dismissed first, and then the option index selects an action:
 * play, toggle favourite, add to a new playlist, rename, delete, share or show file info. Play
 * gives the list to the audio service and reaches the player only from the interstitial ad
 * callback, through the companion helper.
 */
package com.caldarel.hdvideoplayer.ui.artist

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

class ArtistOptionMenuClickListener(
    private val dialog: VideoOptionBottomSheetFragment,
    private val fragment: ArtistSongsFragment,
    private val inFavourite: Boolean,
    private val list: List<Audio>,
    private val position: Int
) : VideoOptionBottomSheetFragment.OptionSelectedListener {

    override fun onOptionSelected(selectedPosition: Int) {
        dialog.dismiss()

        // Indexes follow the row order of the option sheet. An index outside 0..6 does nothing
        // beyond the dismissal.
        when (selectedPosition) {
            0 -> {
                // A video player open in picture-in-picture mode is finished and removed from
                // recents before audio starts.
                if (PlayerVideoActivity.instance != null && PlayerVideoActivity.isPipMode) {
                    PlayerVideoActivity.instance?.finishAndRemoveTask()
                }
                fragment.mActivity?.let { context ->
                    AppUtils.firebaseUserAction(
                        "onSongClicked_SongsFragment",
                        "SongsFragment"
                    )
                    // The service receives the whole list, so the index in the bundle points into
                    // it.
                    AudioPlayerService.list = list as ArrayList<Audio>
                    AppUtils.getMain(context).hidebottombar()
                    // show an interstitial ad, then open the audio player
                    val bundle = Bundle().apply {
                        // position is the tapped song's place in list, sent to the player
                        // destination as index.
                        putInt("index", position)
                        putBoolean("new", true)
                        putString("nameOfFolder", "Songs")
                    }

                    try {

                        fragment.mActivity?.let { context ->
                            AdsManager.showAppInterstitialAd(
                                context,
                                "ALBUM_FRAGMENT_SHOWN"
                            ) {
                                // Navigation runs only when AdsManager calls this callback. An
                                // exception thrown while setting up the ad is printed, and the
                                // song is not opened.
                                navigateToAudioPlayer(fragment, bundle, position, list)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            1 -> {
                // The same option works as a toggle: it adds the song when the sheet was opened
                // outside favourites and removes it by id when inside.
                if (!inFavourite)
                    fragment.insertAudioToFavourite(list[position])
                else
                    fragment.mViewModel.removeAudioFromFavourite(list[position].id)
            }

            2 -> {
                // The chosen song is passed as a serializable argument under the key audio.
                val bottomsheet = CreateNewPlaylistAudioBottomsheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("audio", list[position])
                    }
                }
                bottomsheet.show(fragment.parentFragmentManager, "")
            }

            3 -> {
                val audio = list[position]
                // Renaming needs a content URI, a title and an attached activity. If any of them
                // is missing, the option is ignored.
                if (audio.contentUri != null && audio.title != null && fragment.mActivity != null) {
                    // The song is kept on the fragment before the rename dialog opens.
                    fragment.optionsItem = audio
                    fragment.showRenameDialogue(audio)
                }
            }

            4 -> {
                fragment.deleteAudio(list[position])
            }

            5 -> {
                // Sharing runs only while the fragment has an activity.
                fragment.mActivity?.let { context ->
                    fragment.shareAudio(
                        context = fragment.requireContext(),
                        item = list[position]
                    )

                }
            }

            6 -> {
                val audio = list[position]
                // The song is passed under the same audio key as the playlist sheet.
                val bottomSheet = FileInfoBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("audio", audio)
                    }

                }
                bottomSheet.show(fragment.parentFragmentManager, "")

            }
        }
    }

    companion object {
        /**
         * Opens the audio player screen, then allows playback and posts the list, the start index
         * and the source name Songs on audioClicked.
         */
        private fun navigateToAudioPlayer(
            fragment: ArtistSongsFragment,
            bundle: Bundle,
            position: Int,
            list: List<Audio>
        ) {
            try {
                AppUtils.getMain(fragment.mActivity).navController
                    ?.navigate(R.id.audioPlayerFragment, bundle)
                // If navigate throws, both the flag and the event are skipped and the error is
                // only printed.
                GlobalValues.allowedToPlay = true
                GlobalValues.audioClicked.postValue(
                    ModelPopupAudio(true, position, list as ArrayList<Audio>, 0, "Songs")
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
