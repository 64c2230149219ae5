package com.caldarel.hdvideoplayer.ui.youtube.adapter

/**
 * File-private, so only code in this file can read it.
 */
private const val AD_SPACING = 8
