/*
 * Builds three helpers once per application: IntentUtil from the injected FileUtil, SystemUtil
 * with no inputs, and NotificationsHelper from the application context.
 */
package com.cyveDex.di.module

import android.content.Context
import com.cyveDex.util.FileUtil
import com.cyveDex.util.IntentUtil
import com.cyveDex.util.NotificationsHelper
import com.cyveDex.util.SystemUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The downloader's helpers that need building. */
@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    @Provides
    @Singleton
    fun bindIntentUtil(fileUtil: FileUtil): IntentUtil = IntentUtil(fileUtil)

    @Provides
    @Singleton
    fun bindSystemUtil(): SystemUtil = SystemUtil()

    /**
     * Uses the application context rather than a screen's, since the helper is a singleton that
     * outlives screens.
     */
    @Provides
    @Singleton
    fun provideNotificationsHelper(@ApplicationContext context: Context): NotificationsHelper =
        NotificationsHelper(context)
}
