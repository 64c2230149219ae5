/*
 * A bottom sheet that reads and sets the speed of the shared PlayerVideoActivity.player. A preset
 * button (through onPlayBackButtonClick), minus, plus and reset all end in applySpeed. applySpeed
 * clamps and rounds the value, hands it on, then calls showSpeed to refresh the label and the
 * highlighted preset. The binding and adapter are set in onCreateView and onViewCreated, and the
 * binding is dropped in onDestroyView, so every later use of it is null-safe.
 */
package com.caldarel.hdvideoplayer.ui.playbackspeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import com.caldarel.hdvideoplayer.databinding.FragmentPlaybackSpeedBinding
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The player's speed sheet: preset speed buttons, and minus, plus and reset steps of 0.05x between
 * 0.25x and 4x. The speed applies to the player at once.
 */
@UnstableApi
@AndroidEntryPoint
class BottomSheetPlaybackSpeed : Hilt_BottomSheetPlaybackSpeed(), PlayBackSpeedButtonListener {

    private var binding: FragmentPlaybackSpeedBinding? = null
    private var adapter: AdapterPlaybackSpeedSelection? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlaybackSpeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val speedAdapter = AdapterPlaybackSpeedSelection(requireContext(), this)
        adapter = speedAdapter
        binding?.rvPlaybackSpeed?.layoutManager = GridLayoutManager(requireContext(), 4)
        binding?.rvPlaybackSpeed?.adapter = speedAdapter
        // Each preset's id is its index in SPEEDS, the same index showSpeed passes to selectMode.
        speedAdapter.submitList(SPEEDS.mapIndexed { index, speed -> ModelPlayBackSpeed(index, speed, speedText(speed)) })
        showSpeed(currentSpeed())

        binding?.minusPlayBackSpeed?.setOnClickListener { applySpeed(currentSpeed() - STEP) }
        binding?.plusPlayBackSpeed?.setOnClickListener { applySpeed(currentSpeed() + STEP) }
        binding?.resetPlayBackSpeed?.setOnClickListener { applySpeed(1.0f) }
        binding?.playBackArrow?.setOnClickListener { dismiss() }
    }

    override fun onPlayBackButtonClick(position: Int, modelPlayBackSpeed: ModelPlayBackSpeed) {
        applySpeed(modelPlayBackSpeed.speed)
    }

    private fun currentSpeed(): Float = PlayerVideoActivity.player?.playbackParameters?.speed ?: 1.0f

    private fun applySpeed(speed: Float) {
        // The value is clamped to 0.25..4 and rounded to two decimals, so stepped values land
        // exactly on presets: 1.2 + 0.05 rounds to 1.25 and lights that button, and 0.25 - 0.05 is
        // clamped back to 0.25.
        val clamped = (Math.round(speed.coerceIn(MIN_SPEED, MAX_SPEED) * 100) / 100f)
        val activity = activity as? PlayerVideoActivity
        // The activity's setPlaybackSpeed also records the chosen speed and updates the top
        // features label. Under any other host, only the shared player's speed changes.
        if (activity != null) activity.setPlaybackSpeed(clamped) else PlayerVideoActivity.player?.setPlaybackSpeed(clamped)
        showSpeed(clamped)
    }

    private fun showSpeed(speed: Float) {
        // speedText formats with two decimals and drops one trailing zero before the x: 1.0 gives
        // "1.00x" and then "1.0x", 0.5 gives "0.5x", and 1.25 stays "1.25x".
        binding?.textPlayBackSpeed?.text = speedText(speed)
        // This is an exact float match, so a stepped value such as 0.95 matches no preset and -1
        // clears the selection.
        val index = SPEEDS.indexOfFirst { it == speed }
        if (index >= 0) adapter?.selectMode(index) else adapter?.selectMode(-1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the view isn't held after it is gone; the click lambdas only reach it
        // through null-safe calls.
        binding = null
    }

    companion object {
        private const val STEP = 0.05f
        private const val MIN_SPEED = 0.25f
        private const val MAX_SPEED = 4.0f
        /**
         * The list order is the grid order and the source of each button's id; showSpeed compares
         * against these exact values.
         */
        val SPEEDS = listOf(0.5f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 3.0f, 4.0f)

        /** "1.0x", "1.25x", "0.5x". */
        fun speedText(speed: Float): String = String.format(Locale.US, "%.2fx", speed).replace(Regex("0x$"), "x")
    }
}
