/*
 * Tells Hilt how to build the Room database and everything layered on it. Every DAO and repository
 * here takes the one AppDatabase, so asking for any of them builds the database first.
 * AllVideoRepository and VideoRepository also receive the one shared Repository, so that
 * Repository is created before them. The module also binds the application context and its
 * ContentResolver for classes that take them.
 */
package com.caldarel.hdvideoplayer.di

import android.content.ContentResolver
import android.content.Context
import androidx.room.Room
import com.caldarel.hdvideoplayer.data.local.AppDatabase
import com.caldarel.hdvideoplayer.data.local.PrivateFolderDAO
import com.caldarel.hdvideoplayer.data.local.videosDataBase.FoldersDao
import com.caldarel.hdvideoplayer.repository.AllVideoRepository
import com.caldarel.hdvideoplayer.repository.FolderRepository
import com.caldarel.hdvideoplayer.repository.Repository
import com.caldarel.hdvideoplayer.repository.VideoRepository
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlayListAudioDao
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlaylistDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The database, its DAOs and the repositories built on it. The database and the repositories are
 * singletons; a DAO is asked of the one database each time, which hands back the same DAO object.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * Version 1 has no migrations: a file from another version is dropped and made again rather
     * than crashing the start.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Carries no scope annotation, so any reuse of the DAO comes from the database rather than
     * from this module.
     */
    @Provides
    fun provideDatabaseDAO(db: AppDatabase): PrivateFolderDAO = db.privateFolderDao()

    @Provides
    fun playlistDao(db: AppDatabase): PlaylistDao = db.playlistDao()

    @Provides
    fun playlistAudioDao(db: AppDatabase): PlayListAudioDao = db.audioDao()

    @Provides
    fun provideFolderDao(db: AppDatabase): FoldersDao = db.folderdao()

    /** The application context, bound without a qualifier for the classes that ask for Context. */
    @Provides
    @Singleton
    fun getContext(@ApplicationContext context: Context): Context = context

    /**
     * Taken from the application context, so the resolver is not bound to any activity's lifetime.
     */
    @Provides
    @Singleton
    fun getContentResolver(@ApplicationContext context: Context): ContentResolver =
        context.contentResolver

    /**
     * This single Repository is the one later passed to both AllVideoRepository and
     * VideoRepository.
     */
    @Provides
    @Singleton
    fun providesRepository(db: AppDatabase): Repository = Repository(db)

    /**
     * Depends on both the database and Repository, so Hilt builds those before this.
     */
    @Provides
    @Singleton
    fun providesallvideoRepository(db: AppDatabase, repository: Repository): AllVideoRepository =
        AllVideoRepository(db, repository)

    @Provides
    @Singleton
    fun providesVideoRepository(db: AppDatabase, repository: Repository): VideoRepository =
        VideoRepository(db, repository)

    /**
     * Takes the database alone, without Repository.
     */
    @Provides
    @Singleton
    fun providesFolderRepository(db: AppDatabase): FolderRepository = FolderRepository(db)
}
