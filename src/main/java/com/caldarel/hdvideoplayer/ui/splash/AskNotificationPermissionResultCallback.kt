/*
 * Bridges a Boolean result callback into a suspended coroutine: invoking it resumes the stored
 * continuation with the grant flag.
 */
package com.caldarel.hdvideoplayer.ui.splash

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class AskNotificationPermissionResultCallback(
    private val continuation: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        continuation.resume(isGranted)
    }
}
