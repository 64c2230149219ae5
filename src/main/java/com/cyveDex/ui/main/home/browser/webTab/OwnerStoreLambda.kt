package com.cyveDex.ui.main.home.browser.webTab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Yields the ViewModelStore of the lazily resolved owner, resolving that owner on first use.
 */
class OwnerStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
