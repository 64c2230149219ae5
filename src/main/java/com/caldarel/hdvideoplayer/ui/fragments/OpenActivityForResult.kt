/*
 * Builds an explicit intent for the class, adds the bundle's entries as extras only when a bundle
 * is given, and starts it expecting a result.
 */
package com.caldarel.hdvideoplayer.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts [cls] with [bundle] as its extras; the result comes back to this activity's
 * onActivityResult under [requestCode].
 */
@Suppress("DEPRECATION")
fun Activity.openActivityForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
    val intent = Intent(this, cls)
    bundle?.let { intent.putExtras(it) }
    startActivityForResult(intent, requestCode)
}
