/*
 * Builds the playback objects for a service. AudioAttributes mark the stream as music with media
 * usage, and an ExoPlayer is built from the application context using those attributes. Hilt fills
 * providePlayer's AudioAttributes argument from provideAudioAttributes. @ServiceScoped on both
 * methods keeps one of each per service component.
 */
package com.caldarel.hdvideoplayer.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped

/** The music player of the audio service: one ExoPlayer per service instance. */
@Module
@InstallIn(ServiceComponent::class)
class PlayerModule {

    @Provides
    @ServiceScoped
    fun provideAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()

    /**
     * The player takes audio focus itself (pausing for calls and other players) and pauses when
     * headphones are unplugged.
     */
    @Provides
    @ServiceScoped
    fun providePlayer(
        @ApplicationContext context: Context,
        audioAttributes: AudioAttributes
    ): ExoPlayer =
        ExoPlayer.Builder(context)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
}
