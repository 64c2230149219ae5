/*
 * Adapts a plain function into a LiveData Observer that forwards each emitted value to it.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class WebTabFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Two observers are equal when both are function adapters wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(value: Any?) = this.function(value)

    /**
     * Uses the wrapped function's hash, consistent with equals comparing that function.
     */
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
