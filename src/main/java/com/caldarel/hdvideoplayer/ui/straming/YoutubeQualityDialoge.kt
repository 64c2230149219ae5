/*
 * Shows a two-row stream picker and marks one row as current from the `quality` value. Tapping a
 * row closes the dialog and passes a fixed stream index to the player activity. The binding is
 * created in `onCreateView`, and `onViewCreated` then uses it to set the row states and click
 * handlers.
 */
package com.caldarel.hdvideoplayer.ui.straming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.hd.video.player.allformats.mediaplayer.R
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.caldarel.hdvideoplayer.databinding.YoutubeQualityDialogeBinding

/**
 * Takes the current quality and the activity as constructor arguments. The system recreates a
 * shown dialog (after a rotation, say) with neither: it then marks the default row and switches
 * the stream of the player screen that hosts it.
 */
@AndroidEntryPoint
class YoutubeQualityDialoge(
    private val quality: Int = DEFAULT_INDEX, private val playerActivity: PlayerVideoActivity? = null
) : Hilt_YoutubeQualityDialoge() {

    private val viewModel: PlayerViewModel by viewModels()
    /**
     * This getter resolves on every access. It uses the activity passed in if there is one.
     * Otherwise it casts the host activity, which throws if the dialog is not attached or the host
     * is not a `PlayerVideoActivity`.
     */
    private val player: PlayerVideoActivity get() = playerActivity ?: requireActivity() as PlayerVideoActivity
    /**
     * This stays null until `onCreateView` runs. All later accesses are null-safe, so a missing
     * binding turns the row setup into a no-op.
     */
    var binding: YoutubeQualityDialogeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            YoutubeQualityDialogeBinding.inflate(inflater, container, false)

        binding?.apply {
            // The lifecycle owner lets LiveData expressions in the bound layout observe with this
            // dialog's lifecycle.
            lifecycleOwner = this@YoutubeQualityDialoge
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only 134 marks the hd row: it activates `hdQuality` and shows `ivSdQuality`. Any other
        // value, including the default 0, activates `sdQuality` and shows `ivHdQuality`.
        when (quality) {
            134 -> {
                binding?.hdQuality?.isActivated = true
                binding?.sdQuality?.isActivated = false
                binding?.ivSdQuality?.visibility = View.VISIBLE
                binding?.ivHdQuality?.visibility = View.INVISIBLE
            }

            else -> {
                binding?.hdQuality?.isActivated = false
                binding?.sdQuality?.isActivated = true
                binding?.ivSdQuality?.visibility = View.INVISIBLE
                binding?.ivHdQuality?.visibility = View.VISIBLE
            }
        }
        // The hd row always requests stream index 0, and the sd row requests 1. The dialog is
        // dismissed before the switch is requested.
        binding?.hdQuality?.setOnClickListener {
            dismiss()
            player.updateStreamIndex(0)
        }
        binding?.sdQuality?.setOnClickListener {
            dismiss()
            player.updateStreamIndex(1)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
