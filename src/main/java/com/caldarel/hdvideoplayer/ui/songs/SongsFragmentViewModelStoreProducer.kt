/*
 * Yields the lazily resolved owner's ViewModelStore; the first call resolves the owner, and later
 * calls reuse it.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
