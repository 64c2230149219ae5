/*
 * Wraps a function as a lifecycle Observer that passes each value to it; wrappers holding equal
 * functions are equal and hash alike.
 */
package com.caldarel.hdvideoplayer.ui.songs

import androidx.lifecycle.Observer

internal class FunctionObserver<P>(
    private val function: (P) -> Unit,
) : Observer<P> {
    override fun onChanged(p: P) {
        function(p)
    }

    override fun equals(other: Any?): Boolean =
        (other is FunctionObserver<*>) && function == other.function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
