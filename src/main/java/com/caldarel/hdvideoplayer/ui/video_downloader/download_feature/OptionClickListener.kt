/*
 * Routes a click on one of the completed-download options sheet's two options to that sheet's
 * share or delete handler, chosen by kind; any other kind does nothing.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature

import android.view.View

/**
 * The two options of CompletedDownloadOptionsBottomsheet: [kind] 0 shares, 1 deletes.
 */
class OptionClickListener(
    private val sheet: CompletedDownloadOptionsBottomsheet,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> CompletedDownloadOptionsBottomsheet.onShareClick(sheet, view)
            1 -> CompletedDownloadOptionsBottomsheet.onDeleteClick(sheet, view)
        }
    }
}
