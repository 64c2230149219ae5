package com.caldarel.hdvideoplayer.ui.apppurchase

/** What the premium dialog's two choices ask of the screen that opened it. */
interface PremiumDialogListener {
    /** "Go pro": the screen opens the pro panel. */
    fun onUnlockThemeClick()

    /** "Watch a video": the screen shows a rewarded ad and unlocks the feature once. */
    fun onWatchVideoClick()
}
