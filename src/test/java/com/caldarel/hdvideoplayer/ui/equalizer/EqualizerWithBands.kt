/*
 * Extends Robolectric's equalizer shadow so the player's equalizer screen can read a level range,
 * flat starting levels and per-band centre frequencies; a test opts in through @Config shadows.
 */
package com.caldarel.hdvideoplayer.ui.equalizer

import android.media.audiofx.Equalizer
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEqualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

/**
 * Robolectric's Equalizer knows only its band and preset counts; this one also answers the level
 * range (-15 dB to +15 dB), each band's level before it is set (flat) and the bands' centre
 * frequencies, as a device's equalizer does. Levels set are kept by Robolectric itself.
 */
@Implements(Equalizer::class)
class EqualizerWithBands : ShadowEqualizer() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> {
        // Reads the request through a duplicate in native byte order, leaving the caller's buffer
        // as it was; the first int picks the parameter and the second the band.
        val key = parameter.duplicate().order(ByteOrder.nativeOrder())
        val value = when (key.getInt(0)) {
            PARAM_LEVEL_RANGE -> buffer(4).putShort(-1500).putShort(1500)
            PARAM_BAND_LEVEL -> buffer(2).putShort(0)
            // Band 0 answers 60000, band 1 120000, and so on.
            PARAM_CENTER_FREQ -> buffer(4).putInt(60_000 * (key.getInt(4) + 1))
            else -> return super.getDefaultParameter(parameter)
        }
        return Optional.of(ByteBuffer.wrap(value.array()))
    }

    private fun buffer(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder())

    private companion object {
        const val PARAM_LEVEL_RANGE = 1
        const val PARAM_BAND_LEVEL = 2
        const val PARAM_CENTER_FREQ = 3
    }
}
