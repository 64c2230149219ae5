/*
 * Returns the wrapped producer's owner, calling it anew on every invoke with no caching.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
