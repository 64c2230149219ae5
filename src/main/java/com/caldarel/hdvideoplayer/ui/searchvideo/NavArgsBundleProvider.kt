/*
 * Supplies a fragment's argument bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }
}
