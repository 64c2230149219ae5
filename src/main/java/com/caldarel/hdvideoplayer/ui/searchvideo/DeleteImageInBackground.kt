/*
 * Hands image deletion for the given URI to the fragment's view model.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.content.Context
import android.net.Uri

suspend fun SearchVideoFragment.deleteImageInBackground(uri: Uri, context: Context) {
    mViewModel.performDeleteImage(uri, context)
}
