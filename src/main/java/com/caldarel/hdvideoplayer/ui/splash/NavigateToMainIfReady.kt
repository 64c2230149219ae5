/*
 * Calls navigatetoFragment only while the fragment is added and has a view.
 */
package com.caldarel.hdvideoplayer.ui.splash

private fun navigateToMainIfReady(fragment: SplashFragment) {
    if (fragment.isAdded && fragment.view != null) {
        fragment.navigatetoFragment()
    }
}
