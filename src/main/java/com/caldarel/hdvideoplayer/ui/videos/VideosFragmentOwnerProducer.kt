/*
 * Turns an untyped owner lambda into a ViewModelStoreOwner by a hard cast on every call.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Owner producer of the fragment's viewModels delegate.
class VideosFragmentOwnerProducer(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * A result that is not a ViewModelStoreOwner throws ClassCastException.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
