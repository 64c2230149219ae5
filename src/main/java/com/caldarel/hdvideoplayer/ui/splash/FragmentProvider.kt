/*
 * Wraps one fragment as a no-argument producer that always returns it.
 */
package com.caldarel.hdvideoplayer.ui.splash

import androidx.fragment.app.Fragment

private class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
