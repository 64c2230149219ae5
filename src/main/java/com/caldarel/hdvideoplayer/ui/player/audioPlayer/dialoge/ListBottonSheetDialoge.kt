/*
 * Shows the audio queue, held in a shared companion list, in a bottom sheet and cycles the play
 * order on the shared media session's player. onCreateView reads the arguments, settles the
 * starting order, and wires up the adapter and buttons. applyOrderType pushes the order to the
 * player, and showOrderType redraws the label and icon. Row taps and order changes go to listeners
 * set from outside and are dropped while none is set.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.dialoge

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.AudioPlayerListBottomSheetBinding
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.adapter.PlayerListSongAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The player's queue: the songs set with [setListAudio], the playing one highlighted
 * ("position"), under the folder's name ("folderName"). The order button cycles in order, repeat
 * current, loop all and shuffle all ("order_type" starts it at the player's repeat mode) and sets
 * that mode on the service's player. Dismissing the sheet posts "ListBottomSheetDialogDismissed".
 */
class ListBottonSheetDialoge : BottomSheetDialogFragment(), PlayerListSongAdapter.OnPlayListItemClicked {

    private var binding: AudioPlayerListBottomSheetBinding? = null
    private var listner: PlayerListSongAdapter.OnPlayListItemClicked? = null
    private var orderListner: OnOrderTypeChangeListener? = null
    /**
     * Index of the playing song, taken from the arguments. It drives the highlight, the first
     * scroll and the n/total label, and it is set only in onCreateView.
     */
    private var currentPosition = 0
    private var orderType = ORDER

    interface OnOrderTypeChangeListener {
        fun onOrderChanged(audioList: ArrayList<Audio>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AudioPlayerListBottomSheetBinding.inflate(inflater, container, false)
        currentPosition = arguments?.getInt("position") ?: 0
        // Bundle.getInt returns 0 for a missing key, so the result is ORDER whether the key or the
        // whole bundle is absent.
        orderType = arguments?.getInt("order_type") ?: ORDER
        // The live player's shuffle flag overrides the argument, because a shuffled player's
        // repeat mode alone would show as Loop All.
        if (AudioPlayerService.mediaSession?.player?.shuffleModeEnabled == true) orderType = SHUFFLE_ALL
        binding?.tvFolderName?.text = arguments?.getString("folderName") ?: ""
        showOrderType()
        binding?.songsRecyclerView?.adapter = PlayerListSongAdapter(listAudio, this, currentPosition)
        // coerceIn keeps the index in range. With 5 songs and position 9 it scrolls to 4, and with
        // an empty list maxOf keeps the upper bound at 0.
        binding?.songsRecyclerView?.scrollToPosition(currentPosition.coerceIn(0, maxOf(listAudio.size - 1, 0)))
        binding?.backButton?.setOnClickListener { dismiss() }
        binding?.orderImage?.setOnClickListener {
            // Wraps around: from SHUFFLE_ALL (3) the next tap gives (3 + 1) % 4 = 0, which is
            // ORDER.
            orderType = (orderType + 1) % 4
            applyOrderType()
            showOrderType()
            orderListner?.onOrderChanged(listAudio)
        }
        return binding?.root
    }

    /** 0 in order, 1 repeat current, 2 loop all: the player's repeat modes; 3 shuffles the queue. */
    private fun applyOrderType() {
        // With no session the tap still changes the label, but playback is left alone.
        val player = AudioPlayerService.mediaSession?.player ?: return
        when (orderType) {
            ORDER -> {
                player.shuffleModeEnabled = false
                player.repeatMode = Player.REPEAT_MODE_OFF
            }
            REPEAT_CURRENT -> {
                player.shuffleModeEnabled = false
                player.repeatMode = Player.REPEAT_MODE_ONE
            }
            LOOP_ALL -> {
                player.shuffleModeEnabled = false
                player.repeatMode = Player.REPEAT_MODE_ALL
            }
            SHUFFLE_ALL -> {
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.shuffleModeEnabled = true
            }
        }
    }

    private fun showOrderType() {
        val (label, icon) = when (orderType) {
            REPEAT_CURRENT -> "Repeat Current" to R.drawable.ic_repeat_single
            LOOP_ALL -> "Loop All" to R.drawable.ic_loop_list
            SHUFFLE_ALL -> "Shuffle All" to R.drawable.ic_shuffle_list
            else -> "Order" to R.drawable.ic_order
        }
        binding?.orderImage?.setImageResource(icon)
        // For position 2 in 10 songs in Loop All mode this shows "Loop All (3/10)". An empty list
        // shows only the label.
        binding?.tvOrder?.text =
            if (listAudio.isNotEmpty()) "$label (${currentPosition + 1}/${listAudio.size})" else label
    }

    override fun onPlayListItemClicked(position: Int, itemList: ArrayList<Audio>) {
        listner?.onPlayListItemClicked(position, itemList)
    }

    fun setAudioPlayList(listner: PlayerListSongAdapter.OnPlayListItemClicked) {
        this.listner = listner
    }

    fun setOrderTypeChangeListner(listner: OnOrderTypeChangeListener) {
        this.orderListner = listner
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isAdded guards against a dismiss after the sheet has left its fragment manager, where
        // parentFragmentManager would throw.
        if (isAdded) parentFragmentManager.setFragmentResult("ListBottomSheetDialogDismissed", Bundle())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ORDER = 0
        const val REPEAT_CURRENT = 1
        const val LOOP_ALL = 2
        const val SHUFFLE_ALL = 3

        /** The queue shown by the next sheet; set before show(). */
        private var listAudio: ArrayList<Audio> = ArrayList()

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show up in the
         * next sheet built.
         */
        fun setListAudio(list: ArrayList<Audio>) {
            listAudio = list
        }
    }
}
