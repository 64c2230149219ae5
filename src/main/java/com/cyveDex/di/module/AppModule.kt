/*
 * Binds the scheduler interface to its implementation for the whole application.
 */
package com.cyveDex.di.module

import com.cyveDex.util.scheduler.BaseSchedulers
import com.cyveDex.util.scheduler.BaseSchedulersImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The schedulers the downloader's code asks for. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    /**
     * With no scope here, whether one instance is shared depends on BaseSchedulersImpl's own
     * binding.
     */
    @Binds
    abstract fun bindBaseSchedulers(baseSchedulers: BaseSchedulersImpl): BaseSchedulers
}
