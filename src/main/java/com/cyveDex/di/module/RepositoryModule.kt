/*
 * Maps each repository interface to its implementation class for the whole application; nothing
 * here builds objects, as Dagger builds each implementation through its own binding.
 */
package com.cyveDex.di.module

import com.cyveDex.data.repository.AdBlockHostsRepository
import com.cyveDex.data.repository.AdBlockHostsRepositoryImpl
import com.cyveDex.data.repository.HistoryRepository
import com.cyveDex.data.repository.HistoryRepositoryImpl
import com.cyveDex.data.repository.ProgressRepository
import com.cyveDex.data.repository.ProgressRepositoryImpl
import com.cyveDex.data.repository.TopPagesRepository
import com.cyveDex.data.repository.TopPagesRepositoryImpl
import com.cyveDex.data.repository.VideoRepository
import com.cyveDex.data.repository.VideoRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Each repository interface of the downloader served by its implementation. */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAdBlockHostsRepository(repository: AdBlockHostsRepositoryImpl): AdBlockHostsRepository

    @Binds
    @Singleton
    abstract fun bindHistoryRepository(repository: HistoryRepositoryImpl): HistoryRepository

    @Binds
    @Singleton
    abstract fun bindProgressRepository(repository: ProgressRepositoryImpl): ProgressRepository

    @Binds
    @Singleton
    abstract fun bindTopPagesRepository(repository: TopPagesRepositoryImpl): TopPagesRepository

    @Binds
    @Singleton
    abstract fun bindVideoRepository(repository: VideoRepositoryImpl): VideoRepository
}
