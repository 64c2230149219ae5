package com.caldarel.hdvideoplayer.ui.player

import android.view.View

// This method is called to reset and hide the HDR animation
internal fun PlayerVideoActivity.resetHdrAnimation() {
    binding?.hdrAnim?.visibility = View.GONE
    // Both steps are null-safe, so this does nothing when binding is null.
    binding?.hdrAnim?.cancelAnimation()
}
