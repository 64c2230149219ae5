package com.caldarel.hdvideoplayer.ui.videos

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Default owner producer of the fragment's viewModels delegate: the fragment itself.
class VideosFragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Always returns the captured fragment, the same instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
