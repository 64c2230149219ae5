/*
 * Adapts a Kotlin function into a LiveData Observer and passes every changed value to that
 * function.
 */
package com.caldarel.hdvideoplayer.ui.splash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Observers that wrap equal functions compare equal, and hashCode uses the same delegate so
     * that equals and hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
