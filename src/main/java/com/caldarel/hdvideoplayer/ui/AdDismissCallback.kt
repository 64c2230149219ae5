package com.caldarel.hdvideoplayer.ui

/**
 * Called with each group of items once the ad shown before them is dismissed; its result is
 * ignored.
 */
interface AdDismissCallback : (List<Any?>) -> Any?
