/*
 * Fills six dependency fields on a MainActivityDownloader from providers given at construction.
 * create is the factory entry. injectMembers takes one value per provider in a fixed order and
 * hands each to that field's static setter. A setter can also be called alone to set a single
 * field. Whether a provider returns a shared or a new object depends on how the value is bound,
 * not on this class.
 */
package com.cyveDex.ui.main.home;

import com.cyveDex.data.repository.AdBlockHostsRepository;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.fragment.FragmentFactory;
import com.cyveDex.util.scheduler.BaseSchedulers;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MainActivityDownloader.fragmentFactory, MainActivityDownloader.baseSchedulers,
 * MainActivityDownloader.adBlockHostsRepository, MainActivityDownloader.sharedPrefHelper,
 * MainActivityDownloader.fileUtil, MainActivityDownloader.appUtil, fetching each value from its
 * provider on every injectMembers call.
 */
public final class MainActivityDownloader_MembersInjector implements MembersInjector<MainActivityDownloader> {
  /**
   * One provider per field, held for the injector's lifetime. None is called until injectMembers
   * runs.
   */
  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<BaseSchedulers> baseSchedulersProvider;

  private final Provider<AdBlockHostsRepository> adBlockHostsRepositoryProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  public MainActivityDownloader_MembersInjector(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<BaseSchedulers> baseSchedulersProvider,
      Provider<AdBlockHostsRepository> adBlockHostsRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<FileUtil> fileUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.baseSchedulersProvider = baseSchedulersProvider;
    this.adBlockHostsRepositoryProvider = adBlockHostsRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<MainActivityDownloader> create(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<BaseSchedulers> baseSchedulersProvider,
      Provider<AdBlockHostsRepository> adBlockHostsRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<FileUtil> fileUtilProvider,
      Provider<AppUtil> appUtilProvider) {
    // Same as calling the constructor, so the arguments must stay in the constructor's order.
    return new MainActivityDownloader_MembersInjector(fragmentFactoryProvider, baseSchedulersProvider, adBlockHostsRepositoryProvider, sharedPrefHelperProvider, fileUtilProvider, appUtilProvider);
  }

  @Override
  public void injectMembers(MainActivityDownloader instance) {
    // Fields are set in a fixed order, fragmentFactory first and appUtil last. A provider that
    // throws leaves the fields after it unset. A null from a provider is stored as is, with no
    // check.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectBaseSchedulers(instance, baseSchedulersProvider.get());
    injectAdBlockHostsRepository(instance, adBlockHostsRepositoryProvider.get());
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectFragmentFactory(MainActivityDownloader instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectBaseSchedulers(MainActivityDownloader instance, BaseSchedulers baseSchedulers) {
    instance.baseSchedulers = baseSchedulers;
  }

  public static void injectAdBlockHostsRepository(MainActivityDownloader instance, AdBlockHostsRepository adBlockHostsRepository) {
    instance.adBlockHostsRepository = adBlockHostsRepository;
  }

  public static void injectSharedPrefHelper(MainActivityDownloader instance, SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }

  public static void injectFileUtil(MainActivityDownloader instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }

  public static void injectAppUtil(MainActivityDownloader instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
