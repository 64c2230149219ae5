/*
 * Passes the flag fixed at construction to AppPreference.saveSWDecoderPreference each time execute
 * is called.
 */
package com.caldarel.hdvideoplayer.ui.player

import com.caldarel.hdvideoplayer.utils.AppPreference

class DecoderPreferenceSaver(private val activity: PlayerVideoActivity, private val newPreference: Boolean) {
    fun execute() {
        AppPreference.saveSWDecoderPreference(activity, newPreference)
    }
}
