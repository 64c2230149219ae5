/*
 * Chooses the ViewModelProvider.Factory for the fragment's view models, consulting the lazily held
 * owner first and the fragment second.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Factory producer of the fragment's viewModels delegate: the owner's default factory, else the fragment's.
class VideosFragmentFactoryProducer2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Calling this resolves the lazy owner; if that owner does not implement
     * HasDefaultViewModelProviderFactory, the fragment's own non-null factory is returned instead.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
