/*
 * Supplies app-wide singletons for JSON parsing, HTTP and in-app purchases. Hilt builds each one
 * the first time it is asked for and then hands out that same instance.
 */
package com.caldarel.hdvideoplayer.di

import android.app.Application
import android.content.Context
import com.caldarel.hdvideoplayer.utils.InAppPurchases
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

/** Network and billing objects shared by the whole app. */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of cache.
     */
    private const val HTTP_CACHE_SIZE = 10L * 1024L * 1024L

    private const val TIMEOUT_SECONDS = 30L

    /**
     * Lenient mode lets Gson accept JSON that strict parsing would reject.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * One client for the app's own requests, with a 10 MB response cache in the cache directory
     * and 30 second timeouts.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(application.cacheDir, "http_cache"), HTTP_CACHE_SIZE))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    /**
     * The Context here is the application context bound in DatabaseModule, so the one
     * InAppPurchases instance is not tied to any activity.
     */
    @Provides
    @Singleton
    fun getInAppPurchase(context: Context): InAppPurchases = InAppPurchases(context)
}
