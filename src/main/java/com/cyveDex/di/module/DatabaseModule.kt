/*
 * Supplies the Room database once per application and each DAO from it, so every DAO comes from
 * the same database instance.
 */
package com.cyveDex.di.module

import android.content.Context
import androidx.room.Room
import com.cyveDex.data.local.room.AppDatabaseDownloader
import com.cyveDex.data.local.room.dao.AdHostDao
import com.cyveDex.data.local.room.dao.ConfigDao
import com.cyveDex.data.local.room.dao.HistoryDao
import com.cyveDex.data.local.room.dao.PageDao
import com.cyveDex.data.local.room.dao.ProgressDao
import com.cyveDex.data.local.room.dao.VideoDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The downloader's database and its DAOs. */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * If the stored schema version has no migration path, Room drops and recreates the tables,
     * losing their rows, instead of failing.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabaseDownloader =
        Room.databaseBuilder(context, AppDatabaseDownloader::class.java, AppDatabaseDownloader.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Named provideCommentDao but returns VideoDao; Dagger keys the binding on the return type, so
     * the name does not affect injection.
     */
    @Provides
    fun provideCommentDao(database: AppDatabaseDownloader): VideoDao = database.videoDao()

    @Provides
    fun provideProgressDao(database: AppDatabaseDownloader): ProgressDao = database.progressDao()

    @Provides
    fun provideConfigDao(database: AppDatabaseDownloader): ConfigDao = database.configDao()

    @Provides
    fun providePageDao(database: AppDatabaseDownloader): PageDao = database.pageDao()

    /**
     * The DAO providers are unscoped, so each injection calls the accessor again, always on the
     * singleton database.
     */
    @Provides
    fun provideHistoryDao(database: AppDatabaseDownloader): HistoryDao = database.historyDao()

    @Provides
    fun provideAdHostDao(database: AppDatabaseDownloader): AdHostDao = database.adHostDao()
}
