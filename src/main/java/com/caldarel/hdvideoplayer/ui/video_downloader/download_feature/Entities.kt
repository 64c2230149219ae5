/*
 * Wraps the list of media items; any item may lack video info.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class Entities(val media: List<MediaItem>)
