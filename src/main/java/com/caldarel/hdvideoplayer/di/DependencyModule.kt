/*
 * Hilt installs both provider methods in the application-wide component. @Singleton makes that
 * component call each method once and reuse the result, so every injection point receives the same
 * holder.
 */
package com.caldarel.hdvideoplayer.di

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio
import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The in-memory holders the screens share: the last loaded music lists and the last loaded video
 * lists. One of each for the app, so a screen finds what another one loaded.
 */
@Module
@InstallIn(SingletonComponent::class)
class DependencyModule {

    @Provides
    @Singleton
    fun provideAudioweakrefrence(): WeakReferenceAudio = WeakReferenceAudio()

    @Provides
    @Singleton
    fun providefolderweakrefrence(): WeakReferenceVideo = WeakReferenceVideo()
}
