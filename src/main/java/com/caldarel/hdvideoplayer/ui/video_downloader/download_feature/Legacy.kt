/*
 * Nests the entities block one level inside a Result.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class Legacy(val entities: Entities)
