/*
 * Creates an Equalizer and a BassBoost for the session in onCreate, builds its controls in code in
 * onCreateView, and releases the effects in onDestroy, so the effects outlive a recreated view.
 * Every control writes both to the live effect and to Settings, which is how the next session
 * starts where this one ended. Choosing a preset reads the band levels back into the sliders.
 * Moving a slider sets presetPos to -1, so the saved levels, not a preset, are restored later.
 */
package com.caldarel.hdvideoplayer.ui.equalizer

import android.graphics.Color
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.AdapterView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.caldarel.hdvideoplayer.R

/**
 * Equalizer over one audio session (android.media.audiofx): on/off, presets, a slider per band and
 * bass boost. It starts from, and writes back to, [Settings].
 */
abstract class EqualizerFragmentBase : Fragment() {

    interface BackListener {
        fun onBack()
    }

    /**
     * Read from ARG_AUDIO_SESSION_ID in onCreate; it stays 0 when no arguments were passed.
     */
    protected var audioSessionId = 0
    protected var backListener: BackListener? = null
    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null
    /**
     * One slider per band, in band order, so a list index is a band number; usePreset updates
     * them.
     */
    private val bandBars = ArrayList<SeekBar>()
    private var presetSpinner: Spinner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioSessionId = arguments?.getInt(ARG_AUDIO_SESSION_ID, audioSessionId) ?: audioSessionId
        try {
            equalizer = Equalizer(0, audioSessionId).apply {
                enabled = Settings.isEqualizerEnabled
                // A new session starts from the saved preset, or from the user's own band levels.
                if (Settings.presetPos in 0 until numberOfPresets) usePreset(Settings.presetPos.toShort())
                else for (band in 0 until minOf(numberOfBands.toInt(), Settings.seekbarpos.size)) {
                    // Only bands that both the device and the saved array have are set; any others
                    // keep the session's current levels.
                    setBandLevel(band.toShort(), Settings.seekbarpos[band].toShort())
                }
            }
            bassBoost = BassBoost(0, audioSessionId).apply {
                enabled = Settings.isEqualizerEnabled
                if (strengthSupported) setStrength(Settings.bassStrength)
            }
        } catch (e: Exception) {
            // The device (or the session) offers no effects: the screen shows without them.
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            isClickable = true
            setPadding(24, 24, 24, 24)
        }
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        val back = ImageView(context).apply {
            setImageResource(R.drawable.arrow_back24px)
            setOnClickListener { backListener?.onBack() }
        }
        val enable = SwitchCompat(context).apply {
            isChecked = Settings.isEqualizerEnabled
            setOnCheckedChangeListener { _, checked -> setEnabled(checked) }
        }
        header.addView(back)
        header.addView(enable)
        root.addView(header)

        val eq = equalizer
        if (eq != null) {
            // Names are listed by preset index, so a spinner position is the preset number that
            // usePreset expects.
            val presets = (0 until eq.numberOfPresets).map { eq.getPresetName(it.toShort()) }
            presetSpinner = Spinner(context).apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, presets)
                if (Settings.presetPos in presets.indices) setSelection(Settings.presetPos, false)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // The spinner reports its initial selection once on layout; the session already holds that state.
                    private var initial = true

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (initial) { initial = false; return }
                        // A selection that arrives while a band slider is being dragged is
                        // ignored.
                        if (!Settings.isEditing) usePreset(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            root.addView(presetSpinner)
            val range = eq.bandLevelRange
            val min = range[0].toInt()
            val max = range[1].toInt()
            // If the device has more bands than the saved array, the array is replaced by zeros
            // and the saved levels are dropped.
            if (Settings.seekbarpos.size < eq.numberOfBands) Settings.seekbarpos = IntArray(eq.numberOfBands.toInt())
            for (band in 0 until eq.numberOfBands) {
                root.addView(TextView(context).apply {
                    setTextColor(Color.WHITE)
                    // getCenterFreq answers in milliHertz, so 60000 shows as "60 Hz"; the integer
                    // division drops any fraction.
                    text = "${eq.getCenterFreq(band.toShort()) / 1000} Hz"
                })
                val bar = SeekBar(context).apply {
                    // SeekBar progress cannot go below 0, so levels are shifted by min. With a
                    // range of -1500 to 1500 millibels, the bar spans 0 to 3000 and a level of 0
                    // sits at 1500.
                    this.max = max - min
                    progress = eq.getBandLevel(band.toShort()) - min
                    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (!fromUser) return
                            // Converts progress back to millibels: progress 1800 with min -1500
                            // sets 300.
                            val level = (progress + min).toShort()
                            eq.setBandLevel(band.toShort(), level)
                            Settings.seekbarpos[band] = level.toInt()
                            // The levels are now the user's own, so the next onCreate restores
                            // seekbarpos instead of a preset.
                            Settings.presetPos = -1
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            Settings.isEditing = true
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            Settings.isEditing = false
                        }
                    })
                }
                bandBars.add(bar)
                root.addView(bar)
            }
        }
        bassBoost?.let { boost ->
            root.addView(TextView(context).apply { setTextColor(Color.WHITE); text = "Bass" })
            root.addView(SeekBar(context).apply {
                // BassBoost strength runs from 0 to 1000, so progress maps to it one to one.
                max = 1000
                progress = Settings.bassStrength.toInt()
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Changes made in code, such as setting progress above, do not write back.
                        if (!fromUser) return
                        Settings.bassStrength = progress.toShort()
                        if (boost.strengthSupported) boost.setStrength(Settings.bassStrength)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
            })
        }
        return root
    }

    /**
     * Applies to both effects at once and keeps the choice in Settings for the next onCreate.
     */
    private fun setEnabled(enabled: Boolean) {
        Settings.isEqualizerEnabled = enabled
        equalizer?.enabled = enabled
        bassBoost?.enabled = enabled
    }

    /**
     * Does nothing without an equalizer. After applying the preset, it reads each band back, so
     * Settings and the sliders show the preset's levels rather than earlier ones.
     */
    private fun usePreset(position: Int) {
        val eq = equalizer ?: return
        eq.usePreset(position.toShort())
        Settings.presetPos = position
        val min = eq.bandLevelRange[0].toInt()
        // Only bands that have a slider are read. With no view, bandBars is empty, and only the
        // effect and presetPos change.
        bandBars.forEachIndexed { band, bar ->
            val level = eq.getBandLevel(band.toShort()).toInt()
            Settings.seekbarpos[band] = level
            bar.progress = level - min
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView appends to this list, so it must be emptied here. Otherwise a recreated
        // view would leave stale sliders ahead of the new ones and break the index-to-band match.
        bandBars.clear()
        presetSpinner = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The effects live from onCreate until here, across any view recreation; release frees
        // them in the audio framework.
        equalizer?.release()
        equalizer = null
        bassBoost?.release()
        bassBoost = null
    }

    companion object {
        const val ARG_AUDIO_SESSION_ID = "audio_session_id"
    }
}
