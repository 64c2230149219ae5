/*
 * Sets the fragment's three injected fields from providers. injectMembers reads each provider once
 * per call and writes through the static setters, which can also be called on their own to set one
 * field.
 */
package com.cyveDex.ui.main.home.browser.webTab;

import com.cyveDex.util.AppUtil;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets WebTabFragment.appUtil, WebTabFragment.proxyController, WebTabFragment.okHttpProxyClient,
 * fetching each value from its provider on every injectMembers call.
 */
public final class WebTabFragment_MembersInjector implements MembersInjector<WebTabFragment> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<CustomProxyController> proxyControllerProvider;

  private final Provider<OkHttpProxyClient> okHttpProxyClientProvider;

  /**
   * Keeps the providers rather than values, so each injectMembers call gets whatever they supply
   * at that moment.
   */
  public WebTabFragment_MembersInjector(
      Provider<AppUtil> appUtilProvider,
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<OkHttpProxyClient> okHttpProxyClientProvider) {
    this.appUtilProvider = appUtilProvider;
    this.proxyControllerProvider = proxyControllerProvider;
    this.okHttpProxyClientProvider = okHttpProxyClientProvider;
  }

  public static MembersInjector<WebTabFragment> create(
      Provider<AppUtil> appUtilProvider,
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<OkHttpProxyClient> okHttpProxyClientProvider) {
    // A static factory that only calls the constructor.
    return new WebTabFragment_MembersInjector(appUtilProvider, proxyControllerProvider, okHttpProxyClientProvider);
  }

  @Override
  public void injectMembers(WebTabFragment instance) {
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unset.
    injectAppUtil(instance, appUtilProvider.get());
    injectProxyController(instance, proxyControllerProvider.get());
    injectOkHttpProxyClient(instance, okHttpProxyClientProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAppUtil(WebTabFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectProxyController(WebTabFragment instance, CustomProxyController proxyController) {
    instance.proxyController = proxyController;
  }

  public static void injectOkHttpProxyClient(WebTabFragment instance, OkHttpProxyClient okHttpProxyClient) {
    instance.okHttpProxyClient = okHttpProxyClient;
  }
}
