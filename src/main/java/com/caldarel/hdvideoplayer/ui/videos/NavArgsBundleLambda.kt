/*
 * Exposes a fragment's arguments bundle as a no-argument function, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.caldarel.hdvideoplayer.ui.videos

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleLambda(private val fragment : Fragment) : () -> Bundle{

    override fun invoke() : Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment " +
                "${fragment.toString()} has null arguments")
    }
}
