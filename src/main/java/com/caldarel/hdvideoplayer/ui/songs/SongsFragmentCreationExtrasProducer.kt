/*
 * Supplies CreationExtras for a ViewModel: the given producer's result first, then the lazily
 * resolved owner's default extras, then CreationExtras.Empty.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when there is no producer result.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
