/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so two
 * adapters built from one lambda count as the same observer.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T?) -> Unit)
    : Observer<T?>, FunctionAdapter {

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter qualifies, so the comparison is by delegate
     * function rather than by class.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        function == other.getFunctionDelegate()
    } else {
        false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
