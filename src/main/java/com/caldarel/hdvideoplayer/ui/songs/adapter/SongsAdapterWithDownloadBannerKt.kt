/*
 * Declares integer view-type constants for banner, item and ad rows.
 */
package com.caldarel.hdvideoplayer.ui.songs.adapter

const val VIEW_TYPE_BANNER = 11

const val VIEW_TYPE_ITEM = 22
const val VIEW_TYPE_AD = 33
