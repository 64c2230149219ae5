/*
 * Lets an observer act on each ClickEvent only once, ignoring an event that is redelivered or
 * already handled.
 */
package com.caldarel.hdvideoplayer.utils

import androidx.lifecycle.Observer

/**
 * Observer of LiveData<ClickEvent<T>> that calls onEventUnhandledContent only for a value that was
 * not handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<ClickEvent<T>> {
    override fun onChanged(value: ClickEvent<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
