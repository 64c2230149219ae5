/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
