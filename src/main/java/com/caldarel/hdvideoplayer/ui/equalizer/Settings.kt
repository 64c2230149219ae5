/*
 * Plain process-wide variables that are never saved to storage: EqualizerFragmentBase reads them
 * in onCreate and writes them from its controls.
 */
package com.caldarel.hdvideoplayer.ui.equalizer

/**
 * The equalizer as the user left it, shared by the video and the music equalizer for the life of
 * the process: on or off, the preset chosen (-1 for the user's own levels), each band's level in
 * millibels and the bass boost strength (0 to 1000).
 */
object Settings {
    /** True while the user moves the sliders, so a preset change does not overwrite them. */
    var isEditing = false
    var isEqualizerEnabled = true
    var presetPos = 0
    /**
     * Five zero levels, until an equalizer with more bands replaces the array.
     */
    var seekbarpos = IntArray(5)
    var bassStrength: Short = 0
    var isEqualizerReloaded = true
}
