/*
 * Builds the subtitle-style sheet in code: a size slider, a row of colours and a row of positions.
 * Each control writes its choice into the companion's shared fields and calls apply(), which
 * restyles the player activity's SubtitleView at once through applyTo. Because the choices live in
 * the companion, they outlive the sheet, are shared by every instance and are what the next sheet
 * starts from.
 */
package com.caldarel.hdvideoplayer.ui.player.subtitle

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The look of the subtitles: text size, text colour and position over the video. */
@UnstableApi
class CustomizationDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        root.addView(TextView(context).apply { text = "Size" })
        root.addView(SeekBar(context).apply {
            max = MAX_SIZE_SP - MIN_SIZE_SP
            // The slider runs 0..30 for 10..40 sp: the default 20 sp sits at 10, and progress 15
            // gives 25 sp. Progress is set before the listener is attached, so opening the sheet
            // restyles nothing.
            progress = textSizeSp - MIN_SIZE_SP
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    textSizeSp = progress + MIN_SIZE_SP
                    // This is the dialog's own apply(), not the scope function, so every slider
                    // step restyles the text at once.
                    apply()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        })
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ColorAdapter(COLORS, COLORS.indexOf(textColor)) { color ->
                textColor = color
                apply()
            }
        })
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PositionAdapter(POSITIONS, positionIndex) { index ->
                positionIndex = index
                apply()
            }
        })
        return root
    }

    /**
     * Does nothing when the host is not a PlayerVideoActivity or has no subtitle view; the choice
     * is then only stored.
     */
    private fun apply() {
        (activity as? PlayerVideoActivity)?.binding?.videoView?.subtitleView?.let { applyTo(it) }
    }

    companion object {
        private const val MIN_SIZE_SP = 10
        private const val MAX_SIZE_SP = 40
        val COLORS = listOf(Color.WHITE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.RED, Color.MAGENTA)
        val POSITIONS = listOf("Bottom", "Middle", "Top")
        /**
         * Matched by index to POSITIONS: bottom-padding fractions of the view's height, so Middle
         * lifts the text 45% and Top 85% from the bottom.
         */
        private val BOTTOM_PADDING = floatArrayOf(SubtitleView.DEFAULT_BOTTOM_PADDING_FRACTION, 0.45f, 0.85f)

        var textSizeSp = 20
        var textColor = Color.WHITE
        var positionIndex = 0

        /** Puts the chosen size, colour and position on [view]. */
        fun applyTo(view: SubtitleView) {
            view.setStyle(
                CaptionStyleCompat(textColor, Color.TRANSPARENT, Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, null)
            )
            view.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
            // Out-of-range indexes are clamped, e.g. 5 becomes 2 (Top) and -1 becomes 0 (Bottom).
            view.setBottomPaddingFraction(BOTTOM_PADDING[positionIndex.coerceIn(0, BOTTOM_PADDING.size - 1)])
        }
    }
}
