/*
 * Builds the two network services once each, both sharing the injected OkHttpProxyClient; the
 * video service also gets the proxy controller.
 */
package com.cyveDex.di.module

import com.cyveDex.data.remote.service.VideoService
import com.cyveDex.data.remote.service.YoutubedlHelper
import com.cyveDex.util.proxy_utils.CustomProxyController
import com.cyveDex.util.proxy_utils.OkHttpProxyClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The downloader's network services; they reach the network through the proxy client. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideVideoService(
        proxyController: CustomProxyController,
        okHttpProxyClient: OkHttpProxyClient
    ): VideoService = VideoService(proxyController, okHttpProxyClient)

    /**
     * Singleton like the video service, so both keep the client they were built with for the
     * application's life.
     */
    @Provides
    @Singleton
    fun provideYoutubeHelper(okHttpProxyClient: OkHttpProxyClient): YoutubedlHelper =
        YoutubedlHelper(okHttpProxyClient)
}
