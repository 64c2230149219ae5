/*
 * Hosts only InAppDialogFragment: onCreate shows it once, and a fragment lifecycle callback
 * finishes the activity when that fragment is destroyed.
 */
package com.caldarel.hdvideoplayer.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the purchase sheet (InAppDialogFragment) over whatever screen opened it, and closes as
 * soon as the sheet goes away.
 */
@AndroidEntryPoint
class IAPDialogHolderActivity : Hilt_IAPDialogHolderActivity() {

    private val dismissWatcher = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            // A rotation also destroys the sheet, so the configuration check keeps the activity
            // alive while the FragmentManager restores it.
            if (f is InAppDialogFragment && !isFinishing && !isChangingConfigurations) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // False watches only this manager's own fragments, not fragments nested inside them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(dismissWatcher, false)
        // After recreation the FragmentManager brings the sheet back, and showing it here would
        // add a second one.
        if (savedInstanceState == null) {
            InAppDialogFragment().show(supportFragmentManager, TAG)
        }
    }

    override fun onDestroy() {
        // Unregistered first, so finishing fragments during teardown can't call finish again.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(dismissWatcher)
        super.onDestroy()
    }

    private companion object {
        const val TAG = "InAppDialogFragment"
    }
}
