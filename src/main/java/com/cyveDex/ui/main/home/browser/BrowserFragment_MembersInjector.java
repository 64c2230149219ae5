/*
 * Copies five dependencies into a BrowserFragment's package-visible fields. The constructor, or
 * create, keeps one provider per field. injectMembers then calls get on each provider in a fixed
 * order and passes each value to a static setter. The setters can also be called on their own to
 * set a single field.
 */
package com.cyveDex.ui.main.home.browser;

import com.cyveDex.data.remote.service.YoutubedlHelper;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets BrowserFragment.appUtil, BrowserFragment.proxyController, BrowserFragment.sharedPrefHelper,
 * BrowserFragment.okHttpProxyClient, BrowserFragment.youtubedlHelper, fetching each value from its
 * provider on every injectMembers call.
 */
public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  /**
   * One provider per injected field. Whether get returns a shared or a fresh instance depends on
   * how each type is bound, which this class does not decide.
   */
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<CustomProxyController> proxyControllerProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<OkHttpProxyClient> okHttpProxyClientProvider;

  private final Provider<YoutubedlHelper> youtubedlHelperProvider;

  public BrowserFragment_MembersInjector(
      Provider<AppUtil> appUtilProvider,
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<OkHttpProxyClient> okHttpProxyClientProvider,
      Provider<YoutubedlHelper> youtubedlHelperProvider) {
    this.appUtilProvider = appUtilProvider;
    this.proxyControllerProvider = proxyControllerProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.okHttpProxyClientProvider = okHttpProxyClientProvider;
    this.youtubedlHelperProvider = youtubedlHelperProvider;
  }

  /**
   * Same result as the constructor: a static factory that takes the providers in the same order.
   */
  public static MembersInjector<BrowserFragment> create(
      Provider<AppUtil> appUtilProvider,
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<OkHttpProxyClient> okHttpProxyClientProvider,
      Provider<YoutubedlHelper> youtubedlHelperProvider) {
    return new BrowserFragment_MembersInjector(appUtilProvider, proxyControllerProvider, sharedPrefHelperProvider, okHttpProxyClientProvider, youtubedlHelperProvider);
  }

  /**
   * Runs the five setters in declaration order. If any provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(BrowserFragment instance) {
    // Each provider is asked once per call, so injecting twice asks for fresh values and
    // overwrites the earlier ones.
    injectAppUtil(instance, appUtilProvider.get());
    injectProxyController(instance, proxyControllerProvider.get());
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
    injectOkHttpProxyClient(instance, okHttpProxyClientProvider.get());
    injectYoutubedlHelper(instance, youtubedlHelperProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAppUtil(BrowserFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  /**
   * Plain assignment that overwrites any earlier value. A null argument is stored as it is.
   */
  public static void injectProxyController(BrowserFragment instance, CustomProxyController proxyController) {
    instance.proxyController = proxyController;
  }

  public static void injectSharedPrefHelper(BrowserFragment instance, SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }

  /**
   * The field gets the OkHttpProxyClient itself, not a client built from it. The fragment decides
   * when to ask it for an HTTP client.
   */
  public static void injectOkHttpProxyClient(BrowserFragment instance, OkHttpProxyClient okHttpProxyClient) {
    instance.okHttpProxyClient = okHttpProxyClient;
  }

  public static void injectYoutubedlHelper(BrowserFragment instance, YoutubedlHelper youtubedlHelper) {
    instance.youtubedlHelper = youtubedlHelper;
  }
}
