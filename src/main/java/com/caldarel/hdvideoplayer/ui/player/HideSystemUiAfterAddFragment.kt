package com.caldarel.hdvideoplayer.ui.player

// Runs after a fragment is added to the activity
internal fun PlayerVideoActivity.hideSystemUiAfterAddFragment() {
    // Only delegates to hideSystemUI and adds no behaviour of its own.
    hideSystemUI()
}
