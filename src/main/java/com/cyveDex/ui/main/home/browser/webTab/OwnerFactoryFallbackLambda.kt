/*
 * Chooses the ViewModel factory for a lazily resolved owner, using the owner's default factory
 * when it offers one and the fragment's otherwise.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryFallbackLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * as? gives null for owners without a default factory, which sends the choice to the
     * fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { owner ->
        owner.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
