/*
 * Shows the shared audio list in a bottom sheet with the current track highlighted by the adapter,
 * plus a button that cycles the play-order mode. onCreateView reads "position" and "order_type"
 * from the arguments. It sets the order label and icon through intialUi, wires the order button,
 * then builds the PlayerListSongAdapter with listAudios, this dialog as click callback, and
 * currentPosition. Item clicks are forwarded to the listener given to setAudioPlayList, and each
 * order change is reported through orderlistner. listAudios is companion state read when the view
 * is created and emptied again in onDestroy.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer.dialoge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.databinding.PopUpListDialogBinding
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.adapter.PlayerListSongAdapter
import com.caldarel.hdvideoplayer.ui.songs.model.Audio

class PopUpListDialog(
) : BottomSheetDialogFragment(), PlayerListSongAdapter.OnPlayListItemClicked {
    /**
     * Assigned in onCreateView before intialUi and clickListners run; both dereference it, so that
     * order must be kept.
     */
    private lateinit var binding: PopUpListDialogBinding
    private var adapter: PlayerListSongAdapter? = null
    /**
     * Receives forwarded item clicks; while null, taps on a song are dropped.
     */
    private var listner: PlayerListSongAdapter.OnPlayListItemClicked? = null
    companion object {
        /**
         * Held in the companion, so every instance shares it; callers must assign it before the
         * view is created, since the adapter and the counter read it only then.
         */
        var listAudios: List<Audio> = listOf()
    }
    /**
     * Zero-based index; the label shows it one-based, so position 2 in a list of 10 reads
     * "(3/10)".
     */
    private var currentPosition: Int = 0
    var orderlistner: OnOrderTypeChangeListner? = null
    /**
     * Order mode 0 Order, 1 Loop All, 2 Shuffle All, 3 Repeat Current; a value outside 0..3
     * matches no branch in intialUi, so the layout's default label and icon remain.
     */
    private var orderType: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PopUpListDialogBinding.inflate(inflater,container, false)
        binding.lifecycleOwner = this
        // getInt yields 0 for a missing key, and the elvis covers absent arguments, so both fall
        // back to the first item and Order mode.
        currentPosition = arguments?.getInt("position") ?: 0
        orderType = arguments?.getInt("order_type") ?: 0
        intialUi(orderType)
        clickListners()
        // Passing this routes item clicks to onPlayListItemClicked below instead of straight to
        // the caller.
        adapter = PlayerListSongAdapter(listAudios,this,currentPosition)
        binding.songsRecyclerView.adapter = adapter
        return binding.root
    }

    private fun clickListners() {
        binding.imgOrderType.setOnClickListener {
            // Cycle through the four order types
            val check = (orderType + 1) % 4
            orderType = check
            when (check){
                0 -> {
                    // With an empty list the label keeps its previous text while the icon still
                    // changes.
                    if (listAudios.isNotEmpty()){
                        binding.tvOrderType.text = "Order" + " (${currentPosition + 1}/${listAudios.size})"
                    }
                    binding.imgOrderType.setImageResource(R.drawable.ic_order)
                }
                1 -> {
                    if (listAudios.isNotEmpty()){
                        binding.tvOrderType.text = "Loop All"+" (${currentPosition + 1}/${listAudios.size})"
                    }
                    binding.imgOrderType.setImageResource(R.drawable.ic_loop_list)
                }
                2 -> {
                    if (listAudios.isNotEmpty()){
                        binding.tvOrderType.text = "Shuffle All"+" (${currentPosition + 1}/${listAudios.size})"
                    }
                    binding.imgOrderType.setImageResource(R.drawable.ic_shuffle_list)
                }
                3 -> {
                    if (listAudios.isNotEmpty()){
                        binding.tvOrderType.text = "Repeat Current"+" (${currentPosition + 1}/${listAudios.size})"
                    }
                    binding.imgOrderType.setImageResource(R.drawable.ic_repeat_single)
                }
            }
            // Fires after the UI is updated, with the new mode; without a listener the change is
            // only visual.
            orderlistner?.onOrderChanged(orderType)
        }
    }
    /**
     * Applies the same mode-to-label mapping as the click handler, but once, for the mode read
     * from the arguments.
     */
    private fun intialUi(type: Int) {
        when (type){
            0 -> {
                if (listAudios.isNotEmpty()){
                    binding.tvOrderType.text = "Order" + " (${currentPosition + 1}/${listAudios.size})"
                }
                binding.imgOrderType.setImageResource(R.drawable.ic_order)
            }
            1 -> {
                if (listAudios.isNotEmpty()){
                    binding.tvOrderType.text = "Loop All"+" (${currentPosition + 1}/${listAudios.size})"
                }
                binding.imgOrderType.setImageResource(R.drawable.ic_loop_list)
            }
            2 -> {
                if (listAudios.isNotEmpty()){
                    binding.tvOrderType.text = "Shuffle All"+" (${currentPosition + 1}/${listAudios.size})"
                }
                binding.imgOrderType.setImageResource(R.drawable.ic_shuffle_list)
            }
            3 -> {
                if (listAudios.isNotEmpty()){
                    binding.tvOrderType.text = "Repeat Current"+" (${currentPosition + 1}/${listAudios.size})"
                }
                binding.imgOrderType.setImageResource(R.drawable.ic_repeat_single)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, any dialog creating its view sees an empty list until a caller assigns one
        // again.
        listAudios = listOf()
    }

    override fun onPlayListItemClicked(position: Int, list: ArrayList<Audio>) {
        // Passes position and list through unchanged.
        listner?.onPlayListItemClicked(position,list)
    }
    fun setAudioPlayList(listner: PlayerListSongAdapter.OnPlayListItemClicked){
        this.listner = listner
    }
    fun setOrderTypeChangeListner(listner: OnOrderTypeChangeListner){
        // orderlistner is also a public var, so assigning it directly has the same effect.
        this.orderlistner = listner
    }
}
