/*
 * Supplies the wrapped fragment as a no-argument function, always the same instance.
 */
package com.caldarel.hdvideoplayer.ui.videos

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(private val fragment : Fragment) : () -> Fragment{

    override fun invoke() = fragment
}
