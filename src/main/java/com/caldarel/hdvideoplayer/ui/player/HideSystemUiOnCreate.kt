package com.caldarel.hdvideoplayer.ui.player

// This method is called during onCreate to hide system UI bars
internal fun PlayerVideoActivity.hideSystemUiOnCreate() {
    // Only delegates to hideSystemUI, the same as hideSystemUiAfterAddFragment.
    hideSystemUI()
}
