/*
 * Connects the shared equalizer screen to the audio player. The Builder puts the session id into
 * the fragment arguments, which EqualizerFragmentBase reads in onCreate, and setBackPressed adapts
 * the player's listener to the back arrow.
 */
package com.caldarel.hdvideoplayer.ui.equalizer.audio

import android.os.Bundle
import com.caldarel.hdvideoplayer.ui.equalizer.EqualizerFragmentBase

/** The equalizer of the audio player, over the player's audio session. */
class EqualizerFragmentAudio : EqualizerFragmentBase() {

    interface EqualizerBackClickListener {
        fun onEqualizerBackPressed()
    }

    fun setBackPressed(listener: EqualizerBackClickListener) {
        // Replaces any listener set before; taps on the back arrow before this call do nothing.
        backListener = object : BackListener {
            override fun onBack() = listener.onEqualizerBackPressed()
        }
    }

    class Builder {
        /**
         * Stays 0 unless setAudioSessionId is called.
         */
        private var sessionId = 0

        fun setAudioSessionId(audioSessionId: Int): Builder {
            sessionId = audioSessionId
            return this
        }

        fun build(): EqualizerFragmentAudio = EqualizerFragmentAudio().apply {
            arguments = Bundle().apply { putInt(EqualizerFragmentBase.ARG_AUDIO_SESSION_ID, sessionId) }
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
