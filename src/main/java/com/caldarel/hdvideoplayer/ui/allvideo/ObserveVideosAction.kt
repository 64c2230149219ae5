/*
 * Supplies a suspend lambda whose way of loading video data depends on the Android version.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.os.Build
import kotlinx.coroutines.flow.collectLatest

private val AllVideoFragment.observeVideosAction: suspend () -> Unit
        get() {
            return {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mViewmodel.UpdateDataItemTitle()
                } else {
                    // On older versions, collectLatest cancels the collector's work on a list as
                    // soon as a newer list arrives.
                    mViewmodel.videosListFlow.collectLatest(VideosListCollector(this))
                }
            }
        }
