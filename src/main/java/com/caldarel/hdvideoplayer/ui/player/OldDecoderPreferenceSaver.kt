/*
 * Behaves like DecoderPreferenceSaver: execute forwards the constructor flag to
 * AppPreference.saveSWDecoderPreference.
 */
package com.caldarel.hdvideoplayer.ui.player

import com.caldarel.hdvideoplayer.utils.AppPreference

class OldDecoderPreferenceSaver(private val activity: PlayerVideoActivity, private val newPreference: Boolean) {
    fun execute() {
        AppPreference.saveSWDecoderPreference(activity, newPreference)
    }
}
