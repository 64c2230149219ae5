/*
 * Holds a single data field of type Data; the class body is empty.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

data class TwitterResponse(val data: Data) {

}
