package com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature

/**
 * A video link found on a page: its size in bytes (as text), file type, link, name, the page it
 * was found on and that page's site. [checked] marks it for queueing; [chunked] is a link served
 * in pieces (a stream playlist).
 */
data class FoundVideo(
    var size: String? = null,
    var type: String? = null,
    var link: String? = null,
    var name: String? = null,
    var page: String? = null,
    var website: String? = null,
    var chunked: Boolean = false,
    var checked: Boolean = false,
    var expanded: Boolean = false,
    var details: String? = null
)
