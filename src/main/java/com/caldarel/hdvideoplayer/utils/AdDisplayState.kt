package com.caldarel.hdvideoplayer.utils

import androidx.lifecycle.MutableLiveData

/** True while an interstitial opened from a video list is on screen. */
var ifAdDisplayed: MutableLiveData<Boolean>? = MutableLiveData(false)
