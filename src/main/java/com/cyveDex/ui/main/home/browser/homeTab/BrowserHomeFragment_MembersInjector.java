/*
 * Dagger members injector for BrowserHomeFragment that holds one provider for each injected field.
 * create is the factory the component calls. The static setters can also be used on their own to
 * set one field.
 */
package com.cyveDex.ui.main.home.browser.homeTab;

import com.cyveDex.util.AppUtil;
import com.cyveDex.util.DataStoreManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets BrowserHomeFragment.appUtil, BrowserHomeFragment.dataStoreManager, fetching each value from
 * its provider on every injectMembers call.
 */
public final class BrowserHomeFragment_MembersInjector implements MembersInjector<BrowserHomeFragment> {
  /**
   * Held as a provider rather than an instance, so the binding's scope decides whether each call
   * gets the same object or a new one.
   */
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public BrowserHomeFragment_MembersInjector(
      Provider<AppUtil> appUtilProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.appUtilProvider = appUtilProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<BrowserHomeFragment> create(
      Provider<AppUtil> appUtilProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new BrowserHomeFragment_MembersInjector(appUtilProvider, dataStoreManagerProvider);
  }

  @Override
  public void injectMembers(BrowserHomeFragment instance) {
    // The fields are written in order, appUtil then dataStoreManager; if a provider throws, the
    // later field is left unset.
    injectAppUtil(instance, appUtilProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAppUtil(BrowserHomeFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectDataStoreManager(BrowserHomeFragment instance, DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
