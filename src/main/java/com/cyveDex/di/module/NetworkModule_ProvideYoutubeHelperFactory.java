/*
 * Supplies a YoutubedlHelper built from the OkHttpProxyClient its provider returns. The helper is
 * recorded as Singleton-scoped, yet get forwards to the module on every call without caching the
 * helper.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.remote.service.YoutubedlHelper;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideYoutubeHelperFactory implements Factory<YoutubedlHelper> {
  private final Provider<OkHttpProxyClient> okHttpProxyClientProvider;

  public NetworkModule_ProvideYoutubeHelperFactory(
      Provider<OkHttpProxyClient> okHttpProxyClientProvider) {
    this.okHttpProxyClientProvider = okHttpProxyClientProvider;
  }

  @Override
  public YoutubedlHelper get() {
    return provideYoutubeHelper(okHttpProxyClientProvider.get());
  }

  public static NetworkModule_ProvideYoutubeHelperFactory create(
      Provider<OkHttpProxyClient> okHttpProxyClientProvider) {
    return new NetworkModule_ProvideYoutubeHelperFactory(okHttpProxyClientProvider);
  }

  public static YoutubedlHelper provideYoutubeHelper(OkHttpProxyClient okHttpProxyClient) {
    // checkNotNullFromProvides turns a null helper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideYoutubeHelper(okHttpProxyClient));
  }
}
