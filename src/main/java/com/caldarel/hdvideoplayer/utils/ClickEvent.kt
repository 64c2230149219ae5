/*
 * Returns the wrapped value once through getContentIfNotHandled, while peekContent can still read
 * it at any time.
 */
package com.caldarel.hdvideoplayer.utils

/**
 * Wraps a value sent through LiveData so that it is handled once: getContentIfNotHandled returns
 * it the first time and null afterwards, for example after a configuration change redelivers it.
 */
open class ClickEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before the value is returned, so any later caller, including a
            // second observer, gets null.
            hasBeenHandled = true
            content
        }
    }

    /** Returns the value whether or not it was handled. */
    fun peekContent(): T = content
}
