/*
 * Lets callers pick threads through one object, so an implementation can hand out other
 * schedulers.
 */
package com.cyveDex.util.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

/** The schedulers the downloader's view models and helpers run their work on. */
public interface BaseSchedulers {
    Scheduler getComputation();

    Scheduler getIo();

    Scheduler getSingle();

    Scheduler getMainThread();
}
