/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so any other kind of object
 * throws ClassCastException.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
