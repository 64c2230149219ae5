/*
 * Returns the fragment it holds on every call, as a zero-argument function.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.fragment.app.Fragment

public class ViewModelOwnerProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
