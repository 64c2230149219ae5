/*
 * Supplies CreationExtras in a fixed order of preference: the explicit producer if given and
 * non-null, then the owner's default extras when it offers them, otherwise CreationExtras.Empty.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Creation extras producer of the fragment's viewModels delegate.
class VideosFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The elvis chain reads ownerDelegate.value, and so resolves the lazy owner, only when no
     * explicit extras exist.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
