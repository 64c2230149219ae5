/*
 * Handles a choice made in a VideoOptionBottomSheetFragment for one song in SongsFragment's list.
 * It dismisses the sheet, then branches on the chosen index: 0 plays, 1 toggles favourite, 2 opens
 * the new-playlist sheet, 3 renames, 4 deletes, 5 shares and 6 shows file info. Every branch reads
 * list at position. State is passed through SongsFragment fields and GlobalValues rather than
 * return values. Any index outside 0 to 6 only dismisses the sheet.
 */
package com.caldarel.hdvideoplayer.ui.songs

import android.os.Bundle
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.allvideo.VideoOptionBottomSheetFragment
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.ModelPopupAudio
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.menuBottomSheet.FileInfoBottomSheet
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.CreateNewPlaylistAudioBottomsheet
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.caldarel.hdvideoplayer.utils.AppUtils
import com.caldarel.hdvideoplayer.utils.GlobalValues

class OptionsClickListener(
    private val dg: VideoOptionBottomSheetFragment?,
    private val songsFragment: SongsFragment,
    private val position: Int,
    private val inFavourite: Boolean,
    private val list: List<Audio>,
) : VideoOptionBottomSheetFragment.OptionSelectedListener {
    override fun onOptionSelected(selectedPosition: Int) {
        // The sheet is closed before any action runs. A null dg is allowed and skips this step.
        dg?.dismiss()
        when (selectedPosition) {
            0 -> {
                // A video player left in picture-in-picture is finished and its task removed
                // before audio playback starts.
                if (PlayerVideoActivity.instance_2 != null && PlayerVideoActivity.isPipMode()) {
                    PlayerVideoActivity.instance_2?.finishAndRemoveTask()
                }
                // posit is used only for the final audioClicked post. The bundle index and the
                // first post both use the unadjusted position.
                var posit = position
                // posit differs from position only when isAdAvailable is true.
                if (songsFragment.isAdAvailable) {
                    posit = songsFragment.divideAndSubtract(position)
                }
                if (songsFragment.mActivity != null) {
                    AppUtils.firebaseUserAction("onSongClicked_SongsFragment", "SongsFragment")
                    // The service receives the whole list as its queue, not just the tapped song.
                    AudioPlayerService.setList(list as ArrayList<Audio>)
                    AppUtils.getMain(songsFragment.mActivity).hidebottombar()
                    // The player fragment gets index, a new flag set to true and the folder name
                    // Songs as navigation arguments.
                    val bundle = Bundle().apply {
                        putInt("index", position)
                        putBoolean("new", true)
                        putString("nameOfFolder", "Songs")
                    }
                    try {
                        if (songsFragment.mActivity != null) {
                            songsFragment.activity.let {
                                with(it) {
                                    AppUtils.getMain(this).navController
                                }
                            }?.navigate(R.id.audioPlayerFragment, bundle)

                            // allowedToPlay is set to true right before each post of audioClicked.
                            GlobalValues.allowedToPlay = true
                            GlobalValues.audioClicked.postValue(
                                ModelPopupAudio(
                                    true,
                                    position,
                                    list as ArrayList<Audio>,
                                    0,
                                    "Songs",
                                    false
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A failure during navigation is printed and swallowed, and execution
                        // still reaches the second post below.
                        e.printStackTrace()
                    }


                    // This post runs whether or not navigation succeeded, and it carries posit.
                    // With LiveData.postValue, if both posts land before the main thread runs,
                    // observers receive only this later value.
                    GlobalValues.allowedToPlay = true
                    GlobalValues.audioClicked.postValue(
                        ModelPopupAudio(
                            true,
                            posit,
                            list as ArrayList<Audio>,
                            0,
                            "Songs",
                            false
                        )
                    )
                }
            }

            1 -> {
                // inFavourite decides the direction. Adding passes the whole Audio to the
                // fragment, while removing goes through the view model by id.
                if (!inFavourite) {
                    songsFragment.insertAudioToFavourite(list[position])
                } else {
                    songsFragment.mViewmodel.removeAudioFromFavourite(list[position].id)
                }
            }

            2 -> {
                val bottomsheet = CreateNewPlaylistAudioBottomsheet()
                val bundle = Bundle().apply {
                    // The sheet reads the song from its arguments under the key audio, so the
                    // Audio must be Serializable.
                    putSerializable("audio", list[position])
                }
                bottomsheet.arguments = bundle
                bottomsheet.show(songsFragment.parentFragmentManager, "")
            }

            3 -> {
                val audio = list[position]
                // Rename is offered only when the song has both a content URI and a title.
                // Otherwise the choice does nothing.
                if (audio.contentUri != null && audio.title != null) {
                    if (songsFragment.mActivity != null) {
                        // The song is stored in optionsItem before the dialog opens, so the
                        // fragment has it when the dialog acts.
                        songsFragment.optionsItem = audio
                        songsFragment.showRenameDialogue(audio)
                    }
                }
            }

            4 -> {
                songsFragment.deleteAudio(list[position])
                // The id is recorded on the fragment after the delete call is made, for code that
                // reads deleteSongId.
                songsFragment.deleteSongId = list[position].id
            }

            5 -> {
                if (songsFragment.mActivity != null) {
                    // Sharing needs an attached activity, because requireContext throws when the
                    // fragment has no context.
                    songsFragment.shareAudio(songsFragment.requireContext(), list[position])
                }
            }

            6 -> {
                // The file-info sheet receives the song under the same audio key as the playlist
                // sheet.
                val sheet = FileInfoBottomSheet()
                val bundle = Bundle().apply {
                    putSerializable("audio", list[position])
                }
                sheet.arguments = bundle
                sheet.show(songsFragment.parentFragmentManager, "")
            }
        }
    }
}
