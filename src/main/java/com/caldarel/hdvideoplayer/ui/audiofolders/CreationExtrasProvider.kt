/*
 * Supplies CreationExtras with a three-step fallback: the producer's result if there is a producer
 * and it returns non-null, then the owner's default extras if the owner has a default factory,
 * then CreationExtras.Empty. The lazy owner is resolved only when the producer gives nothing.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
