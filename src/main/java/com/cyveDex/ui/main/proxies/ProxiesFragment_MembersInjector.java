/*
 * Fills ProxiesFragment's injected field from a Provider given at construction; create is a static
 * factory equivalent to the constructor.
 */
package com.cyveDex.ui.main.proxies;

import com.cyveDex.util.proxy_utils.CustomProxyController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets ProxiesFragment.proxyController, fetching each value from its provider on every
 * injectMembers call.
 */
public final class ProxiesFragment_MembersInjector implements MembersInjector<ProxiesFragment> {
  /**
   * Asked again on each injectMembers call; whether it hands back a shared controller depends on
   * how the controller is bound.
   */
  private final Provider<CustomProxyController> proxyControllerProvider;

  public ProxiesFragment_MembersInjector(
      Provider<CustomProxyController> proxyControllerProvider) {
    this.proxyControllerProvider = proxyControllerProvider;
  }

  public static MembersInjector<ProxiesFragment> create(
      Provider<CustomProxyController> proxyControllerProvider) {
    return new ProxiesFragment_MembersInjector(proxyControllerProvider);
  }

  @Override
  public void injectMembers(ProxiesFragment instance) {
    // Delegates to the static setter, so the same field write can be used without an injector
    // instance.
    injectProxyController(instance, proxyControllerProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectProxyController(ProxiesFragment instance, CustomProxyController proxyController) {
    instance.proxyController = proxyController;
  }
}
