/*
 * Passes permanent deletion of the given URI to the view model's performDeleteImage.
 */
package com.caldarel.hdvideoplayer.ui.allvideo

import android.content.Context
import android.net.Uri

suspend fun AllVideoFragment.performPermanentDelete(uri: Uri, context: Context) {
    mViewmodel.performDeleteImage(uri, context)
}
