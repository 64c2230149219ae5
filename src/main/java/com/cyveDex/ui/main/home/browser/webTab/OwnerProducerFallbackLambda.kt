package com.cyveDex.ui.main.home.browser.webTab

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps an owner producer so that it is invoked afresh on each call, returning its owner.
 */
class OwnerProducerFallbackLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
