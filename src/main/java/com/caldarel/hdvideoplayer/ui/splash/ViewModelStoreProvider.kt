/*
 * Returns the viewModelStore of the lazily held owner. Reading ownerDelegate.value resolves that
 * owner on first use.
 */
package com.caldarel.hdvideoplayer.ui.splash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
