package com.caldarel.hdvideoplayer.ui.languages

import android.graphics.drawable.Drawable

/**
 * One row of the language list: the locale code saved in AppPreference, the name shown (with
 * " ( Auto )" added for the system language), whether the row is checked, and its flag.
 */
data class LanguageSelectionModel(
    val lang: String,
    var name: String,
    var selected: Boolean,
    val flag: Drawable?
)
