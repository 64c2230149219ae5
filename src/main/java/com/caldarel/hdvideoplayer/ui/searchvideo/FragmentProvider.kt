/*
 * Function object that returns the fixed fragment it was built with.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
