package com.caldarel.hdvideoplayer.ui.equalizer.video

import android.os.Bundle
import com.caldarel.hdvideoplayer.ui.equalizer.EqualizerFragmentBase

/** The equalizer of the video player, over the player's audio session. */
class EqualizerFragmentVideo : EqualizerFragmentBase() {

    interface EqualizerBackClickListener {
        fun onEqualizerBackPressed()
    }

    fun setBackPressed(listener: EqualizerBackClickListener) {
        backListener = object : BackListener {
            override fun onBack() = listener.onEqualizerBackPressed()
        }
    }

    class Builder {
        private var id = 0

        fun setAudioSessionId(audioSessionId: Int): Builder {
            id = audioSessionId
            return this
        }

        fun build(): EqualizerFragmentVideo = EqualizerFragmentVideo().apply {
            arguments = Bundle().apply { putInt(EqualizerFragmentBase.ARG_AUDIO_SESSION_ID, id) }
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
