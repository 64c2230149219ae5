/*
 * Returns the given extras producer's result when there is one, otherwise the hosting activity's
 * default creation extras; requireActivity throws if the fragment is detached.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
