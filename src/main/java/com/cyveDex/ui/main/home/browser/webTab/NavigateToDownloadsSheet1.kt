package com.cyveDex.ui.main.home.browser.webTab

/**
 * After a 300 ms pause, opens the bottom sheet only if the fragment is still added.
 */
suspend fun navigateToDownloadsSheet1(self: WebTabFragment) {
    kotlinx.coroutines.delay(300)
    if (self.isAdded) {
        self.showBottomSheet()
    }
}
