/*
 * Turns a fragment-producing lambda into a ViewModelStoreOwner supplier by calling it on each
 * invoke and casting the result.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
