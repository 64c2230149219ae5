package com.caldarel.hdvideoplayer.ui.youtube.model

/** A channel tile of the YouTube home screen: its picture and the name its playlists are searched by. */
data class Channels(val channelThumb: Int, val channelName: String)
