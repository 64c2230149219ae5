/*
 * Maps the index chosen in a VideoOptionBottomSheetFragment to an action on the audio at position
 * in list, using the AlbumsSongsFragment it was built with. Option 0 starts playback: it ends any
 * picture-in-picture video task, hands the list to AudioPlayerService, hides the bottom bar, and
 * navigates to the audio player behind an interstitial ad. Options 1 to 6 toggle favourite, add to
 * a playlist, rename, delete, share or show file info. Indices outside 0..6 only dismiss the
 * sheet.
 */
package com.caldarel.hdvideoplayer.ui.albumb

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

// This class implements the OptionSelectedListener interface to handle user interaction with various options on a list of audio files.
class ArtistOptionMenuListener(
    private val dg: VideoOptionBottomSheetFragment?,
    private val albumsFragment: AlbumsSongsFragment,
    private val inFavourite: Boolean,
    private val list: List<Audio>,
    private val position: Int
) : VideoOptionBottomSheetFragment.OptionSelectedListener {

// This method is called when an option is selected from the bottom sheet dialog.
    override fun onOptionSelected(selectedPosition: Int) {
        // This runs for every index, including ones no branch handles; a null dg skips it.
        dg?.dismiss()

        when (selectedPosition) { //selectedPosition: The index of the selected option.
            0 -> {
                // A video player in picture-in-picture is closed before audio starts; a
                // pipInstance that is not in PiP mode is left open.
                if (PlayerVideoActivity.pipInstance != null) {
                    if (PlayerVideoActivity.isPipMode) {
                        PlayerVideoActivity.pipInstance?.finishAndRemoveTask()
                    }
                }
                // With no activity the whole play path is skipped, so nothing is navigated or
                // posted.
                albumsFragment.mActivity?.let {
                    AppUtils.firebaseUserAction("onSongClicked_SongsFragment", "SongsFragment")
                    AudioPlayerService.setList(list as ArrayList<Audio>)

                    AppUtils.getMain(albumsFragment.mActivity).hidebottombar()
                    val bundle = Bundle()
                    // index tells the player which item to start; position 3 starts the fourth
                    // song of list.
                    bundle.putInt("index", position)
                    bundle.putBoolean("new", true)
                    bundle.putString("nameOfFolder", "Songs")
                    try {
                        // Navigation happens inside the ad callback, so the player opens only when
                        // AdsManager invokes it. An exception while showing the ad is printed, and
                        // the lines after it still run.
                        albumsFragment.mActivity?.let { activity ->
                            AdsManager.showAppInterstitialAd(
                                activity,
                                "ALBUM_FRAGMENT_SHOWN"
                            ) {
                                navigateToAudioPlayer(albumsFragment, bundle, position, list)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // These lines run right after the ad is requested, so audioClicked is posted
                    // here and again by navigateToAudioPlayer when the callback fires, with the
                    // same values.
                    GlobalValues.allowedToPlay = true
                    GlobalValues.audioClicked.postValue(
                        ModelPopupAudio(
                            true,
                            position,
                            list,
                            0L,
                            "Songs"
                        )
                    )
                }
            }

            1 -> { //Add To Favorites
                // inFavourite sets the direction: outside favourites the song is added through the
                // fragment; inside, it is removed by id through the view model.
                if (!inFavourite) {
                    albumsFragment.insertAudioToFavourite(list[position])
                } else {
                    albumsFragment.mViewmodel.removeAudioFromFavourite(list[position].id)
                }
            }

            2 -> { //Add To Playlist
                val bottomsheet = CreateNewPlaylistAudioBottomsheet()
                val bundle = Bundle()
                // The chosen Audio is passed to the sheet as a Serializable argument under the key
                // "audio".
                bundle.putSerializable("audio", list[position])
                bottomsheet.arguments = bundle
                bottomsheet.show(albumsFragment.parentFragmentManager, "")
            }

            3 -> { //Edit
                val audio = list[position]
                // Renaming is offered only when both contentUri and title are set; otherwise this
                // option does nothing. optionsItem records the audio before the dialog opens.
                if (audio.contentUri != null && audio.title != null) {
                    albumsFragment.mActivity?.let {
                        albumsFragment.optionsItem = audio
                        albumsFragment.showRenameDialogue(audio)
                    }
                }
            }

            4 -> { //Delete
                albumsFragment.deleteAudio(list[position])
            }

            5 -> { //Share
                albumsFragment.mActivity?.let {
                    // requireContext throws if the fragment is detached, even though mActivity was
                    // non-null.
                    val context = albumsFragment.requireContext()
                    albumsFragment.shareAudio(context, list[position])
                }
            }

            6 -> { //File Info
                val fileInfoBottomSheet = FileInfoBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("audio", list[position])
                fileInfoBottomSheet.arguments = bundle
                fileInfoBottomSheet.show(albumsFragment.parentFragmentManager, "")
            }
        }
    }
    companion object {
        /**
         * Navigates to the audio player with the bundle through the main activity's nav
         * controller, then allows playback and posts the list and position. If navigate throws,
         * the exception is printed and the post is skipped.
         */
        private fun navigateToAudioPlayer(
            fragment: AlbumsSongsFragment,
            bundle: Bundle,
            position: Int,
            list: List<Audio>
        ) {
            try {
                AppUtils.getMain(fragment.mActivity).navController?.navigate(R.id.audioPlayerFragment, bundle)

                GlobalValues.allowedToPlay = true
                GlobalValues.audioClicked.postValue(
                    ModelPopupAudio(
                        true,
                        position,
                        list as ArrayList<Audio>,
                        0L,
                        "Songs"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
