/*
 * Calls navigateFirstTime only while the fragment is added and has a view.
 */
package com.caldarel.hdvideoplayer.ui.splash

private fun navigateFirstIfReady(fragment: SplashFragment) {
    if (fragment.isAdded && fragment.view != null) {
        fragment.navigateFirstTime()
    }
}
