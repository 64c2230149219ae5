/*
 * Lets the fragment that opened the web-page file chooser receive the chosen file in
 * onActivityResult.
 */
package com.caldarel.hdvideoplayer.ui

import android.content.Intent

/**
 * A fragment that opens the system file chooser for a web page and receives its result
 * (request code 69125) in onActivityResult, which every Fragment already has.
 */
interface FileChooserHost {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
