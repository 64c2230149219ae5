/*
 * Builds the VideoService from two dependencies, a CustomProxyController and an OkHttpProxyClient,
 * each taken from its own provider. get fetches both in that order and hands them to the module.
 * The metadata records Singleton scope for the service, but this factory itself builds a new one
 * on each get.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.remote.service.VideoService;
import com.cyveDex.util.proxy_utils.CustomProxyController;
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
public final class NetworkModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final Provider<CustomProxyController> proxyControllerProvider;

  private final Provider<OkHttpProxyClient> okHttpProxyClientProvider;

  public NetworkModule_ProvideVideoServiceFactory(
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<OkHttpProxyClient> okHttpProxyClientProvider) {
    this.proxyControllerProvider = proxyControllerProvider;
    this.okHttpProxyClientProvider = okHttpProxyClientProvider;
  }

  @Override
  public VideoService get() {
    // The proxy controller provider is called before the client provider, matching the parameter
    // order of provideVideoService.
    return provideVideoService(proxyControllerProvider.get(), okHttpProxyClientProvider.get());
  }

  public static NetworkModule_ProvideVideoServiceFactory create(
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<OkHttpProxyClient> okHttpProxyClientProvider) {
    return new NetworkModule_ProvideVideoServiceFactory(proxyControllerProvider, okHttpProxyClientProvider);
  }

  public static VideoService provideVideoService(CustomProxyController proxyController,
      OkHttpProxyClient okHttpProxyClient) {
    // Throws NullPointerException if NetworkModule returns null, so no injected VideoService is
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVideoService(proxyController, okHttpProxyClient));
  }
}
