/*
 * Produces the owner by calling the producer and casting its result. A null or non-owner result
 * throws at the cast.
 */
package com.caldarel.hdvideoplayer.ui.splash

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
