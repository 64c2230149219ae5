/*
 * Returns RxJava's shared computation, io and single schedulers and the Android main-thread
 * scheduler. Each call returns the library's own scheduler, so work from every caller shares the
 * same pools.
 */
package com.cyveDex.util.scheduler;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseSchedulersImpl implements BaseSchedulers {
    @Inject
    public BaseSchedulersImpl() {
    }

    @Override
    public Scheduler getComputation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler getIo() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getSingle() {
        return Schedulers.single();
    }

    @Override
    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}
