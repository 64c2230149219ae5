/*
 * Supplies creation extras for an activity-scoped view model lookup: the given producer's extras
 * when one is passed, else the host activity's defaults.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
