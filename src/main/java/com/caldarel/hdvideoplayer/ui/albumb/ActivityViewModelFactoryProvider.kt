/*
 * Returns the host activity's default view model factory; invoke it only while the fragment is
 * attached, as requireActivity throws otherwise.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
