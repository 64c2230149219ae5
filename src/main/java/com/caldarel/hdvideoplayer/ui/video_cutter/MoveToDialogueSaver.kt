/*
 * Saves the file at activity.outputPath to the gallery and passes any resulting Uri to the result
 * fragment's static setter. It then shows that fragment in fragment_container and adds it to the
 * back stack.
 */
package com.caldarel.hdvideoplayer.ui.video_cutter

import com.caldarel.hdvideoplayer.R

class MoveToDialogueSaver(private val activity: VideoTrimmerActivity) {
    suspend operator fun invoke() {
        val uri = VideoStorageHelper.saveVideoToGallery(activity, activity.outputPath)
        uri?.let {
            FullScreenDialogCutterResultFragment.setUri(uri)
        }

        val dialogFragment = FullScreenDialogCutterResultFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, dialogFragment)
            .addToBackStack(null)
            .commit()
    }
}
