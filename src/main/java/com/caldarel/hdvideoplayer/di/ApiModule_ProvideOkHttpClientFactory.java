/*
 * Produces the OkHttpClient for the Dagger graph. On each get it pulls the Application from its
 * provider and passes it to ApiModule.INSTANCE.provideOkHttpClient, rejecting a null result.
 */
package com.caldarel.hdvideoplayer.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Queried only inside get, so building this factory does not request the Application.
   */
  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // No caching happens here; every call invokes the module method again.
    return provideOkHttpClient(applicationProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider<Application> applicationProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(Application application) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(application));
  }
}
