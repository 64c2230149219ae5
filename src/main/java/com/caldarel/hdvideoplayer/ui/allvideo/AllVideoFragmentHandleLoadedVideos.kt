/*
 * Turns a freshly loaded video list into the fragment's shown state: it sorts the list, hands it
 * to the adapter, then requests native ads or clears the adapter's ad flags. The sorted list is
 * also kept for later re-sorting and casting.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.view.View
import com.caldarel.hdvideoplayer.ads.AdsManager
import com.caldarel.hdvideoplayer.constent.SORT_TYPE
import com.caldarel.hdvideoplayer.ui.videos.model.Video
import com.caldarel.hdvideoplayer.utils.GlobalValues
import com.caldarel.hdvideoplayer.utils.NetworkUtils
import com.caldarel.hdvideoplayer.utils.chromecast.ChromecastConnection

suspend fun AllVideoFragment.handleLoadedVideos(videos: List<Video>) {
    // An empty list returns here, so the adapter and stored lists keep their previous contents.
    if (videos.isEmpty()) return
    
    // Falls back to sort type 2 when SORT_TYPE holds no value.
    val sortType = SORT_TYPE.value ?: 2
    val sortedList = mViewmodel.sortVideosList(sortType, videos)

    val activity = mActivity
    if (activity != null) {
        setAdapter(sortedList)


        if (NetworkUtils.isOnline(activity) && GlobalValues.isProVersion.value == false ) {
        if (GlobalValues.is24hourEnabled.value == false){
        if (AdsManager.recyclerNative) {
            adaptervideo?.loadNativeAd(activity)
            adaptervideo?.loadMetaNativeAd(activity)
            }
            }
        }  else {
                adaptervideo?.setNativeAdLoaded(false)
                adaptervideo?.setLargeAdLoaded(false)
            }

        }


    // Stored even when mActivity is null, so sortAndShowVideos can re-sort it later.
    videosListReference = sortedList
    ChromecastConnection.listofvideos = sortedList

    if (binding?.permission != null) {
        binding?.permission?.visibility = View.GONE
    }
}
