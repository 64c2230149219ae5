/*
 * Suspends until the deferred is completed elsewhere, then returns its Boolean result.
 */
package com.caldarel.hdvideoplayer.ui.splash

import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitSecondAdResult(deferred: CompletableDeferred<Boolean>): Boolean {
    return deferred.await() // Suspends until complete()
}
