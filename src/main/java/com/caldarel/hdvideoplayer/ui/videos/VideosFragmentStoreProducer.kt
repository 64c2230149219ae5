/*
 * Hands the delegate the ViewModelStore of the lazily resolved owner.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Store producer of the fragment's viewModels delegate.
class VideosFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Each call reads ownerDelegate.value, resolving the owner on first use.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
