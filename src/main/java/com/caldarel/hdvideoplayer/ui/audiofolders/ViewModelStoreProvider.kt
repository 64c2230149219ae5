/*
 * Returns the ViewModelStore of the lazily resolved owner and resolves the owner only on first
 * use.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
