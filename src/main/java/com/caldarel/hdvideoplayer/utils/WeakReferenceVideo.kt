/*
 * Holds one video list in a mutable property that screens replace whole.
 */
package com.caldarel.hdvideoplayer.utils

import com.caldarel.hdvideoplayer.ui.videos.model.Video

/**
 * The device video list last loaded by the video screens, shared through DI. Empty until a
 * screen stores one.
 */
class WeakReferenceVideo {
    var objectvideo: List<Video> = emptyList()
}
