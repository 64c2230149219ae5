package com.caldarel.hdvideoplayer.utils

import android.app.Activity

/** Holds the screen that asks for the user's ad consent at start. */
class GoogleAdsConsentMgr(val activity: Activity)
