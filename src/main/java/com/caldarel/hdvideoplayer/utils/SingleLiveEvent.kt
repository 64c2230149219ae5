/*
 * Extends MutableLiveData with a pending flag: setValue raises it, and each observer is wrapped so
 * it passes a value on only while the flag is raised, clearing it in the same step. One delivery
 * therefore consumes the event. When LiveData replays the last value to a new or restarted
 * observer, the flag is already cleared and nothing is passed on.
 */
package com.caldarel.hdvideoplayer.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each new value once: an observer that attaches later, or a view that is
 * recreated, does not get the old value again. Only one observer is notified.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * AtomicBoolean makes the check-and-clear one step, so two wrapped observers cannot both
     * receive the same value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only active observers are counted, so registering a second observer while the first is
        // stopped gives no warning.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { value ->
            @Suppress("UNCHECKED_CAST")
            observeInternal(this, observer as Observer<in Any?>, value)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends a value without content, for events that carry none. */
    @MainThread
    fun call() {
        // Observers receive null, so any observer of call() must accept a null value.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"

        /** Passes value on to observer only if it has not been delivered yet. */
        @JvmStatic
        fun observeInternal(event: SingleLiveEvent<*>, observer: Observer<in Any?>, value: Any?) {
            // If a value is set twice before delivery, it is delivered once, with the latest
            // value.
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
