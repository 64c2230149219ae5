/*
 * Has the shape of a suspending block (a function of scope and continuation), so it can serve as a
 * coroutine body. Its work is synchronous and it never suspends, so the block is finished when
 * invoke returns. It points three shared things at the newly created view: the static
 * BrowserWindow listener, the activity's Back handler and the open keyboard.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader

import android.view.View
import com.caldarel.hdvideoplayer.ui.MainActivity
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserManager
import com.caldarel.hdvideoplayer.ui.video_downloader.browsing_feature.BrowserWindow
import com.caldarel.hdvideoplayer.utils.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that DownloaderMainFragment.onViewCreated launches in its lifecycle scope: the browser
 * windows' typed addresses go to this screen from now on, Back goes to the newest open window (the
 * windows outlive a recreated view) and the keyboard closes over the new view.
 */
class ViewSetupAction(
    private val fragment: DownloaderMainFragment,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Returns Unit directly instead of a suspension marker, so the coroutine takes that as its
     * completed result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Replaced on every view creation, so addresses typed in any window reach the current
        // fragment rather than one whose view is gone.
        BrowserWindow.listener = DownloaderUrlSubmitListener(fragment)
        // With no open windows, the activity's Back handling is left as it was.
        val newest = BrowserManager.windows.lastOrNull()
        if (newest != null) {
            (fragment.getActivity() as? MainActivity)?.setOnBackPressedListener(newest)
        }
        // Uses the new view's window token; if that view is not attached, no keyboard is closed.
        AppUtils.hideKeyboard(view.context, view.windowToken)
        return Unit
    }
}
