/*
 * Fills the four field dependencies of a GenericDownloadWorkerWrapper after its constructor has
 * run. The graph builds one injector from four providers through create. injectMembers then asks
 * each provider for a value and passes it to the matching static setter, in this order: progress
 * repository, notifications helper, proxy controller, shared preferences. Nothing is cached here,
 * so each injected worker gets whatever its provider returns at that moment. None of these fields
 * can be relied on inside the constructor.
 */
package com.cyveDex.util.downloaders.generic_downloader.workers;

import com.cyveDex.data.repository.ProgressRepositoryImpl;
import com.cyveDex.util.NotificationsHelper;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets GenericDownloadWorkerWrapper.progressRepository,
 * GenericDownloadWorkerWrapper.notificationsHelper, GenericDownloadWorkerWrapper.proxyController,
 * GenericDownloadWorkerWrapper.sharedPrefHelper, fetching each value from its provider on every
 * injectMembers call.
 */
public final class GenericDownloadWorkerWrapper_MembersInjector implements MembersInjector<GenericDownloadWorkerWrapper> {
  /**
   * There is one provider per injected field; they are only held, and not called, until
   * injectMembers runs.
   */
  private final Provider<ProgressRepositoryImpl> progressRepositoryProvider;

  private final Provider<NotificationsHelper> notificationsHelperProvider;

  private final Provider<CustomProxyController> proxyControllerProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public GenericDownloadWorkerWrapper_MembersInjector(
      Provider<ProgressRepositoryImpl> progressRepositoryProvider,
      Provider<NotificationsHelper> notificationsHelperProvider,
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.notificationsHelperProvider = notificationsHelperProvider;
    this.proxyControllerProvider = proxyControllerProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  /**
   * Entry point for the dependency graph; it only forwards the four providers to the constructor.
   */
  public static MembersInjector<GenericDownloadWorkerWrapper> create(
      Provider<ProgressRepositoryImpl> progressRepositoryProvider,
      Provider<NotificationsHelper> notificationsHelperProvider,
      Provider<CustomProxyController> proxyControllerProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new GenericDownloadWorkerWrapper_MembersInjector(progressRepositoryProvider, notificationsHelperProvider, proxyControllerProvider, sharedPrefHelperProvider);
  }

  /**
   * Runs after construction. A provider that throws leaves the fields after it in the sequence
   * unset.
   */
  @Override
  public void injectMembers(GenericDownloadWorkerWrapper instance) {
    injectProgressRepository(instance, progressRepositoryProvider.get());
    injectNotificationsHelper(instance, notificationsHelperProvider.get());
    // The controller is fetched for each worker, so whether workers share one depends on how
    // CustomProxyController is scoped.
    injectProxyController(instance, proxyControllerProvider.get());
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectProgressRepository(GenericDownloadWorkerWrapper instance, ProgressRepositoryImpl progressRepository) {
    instance.progressRepository = progressRepository;
  }

  /**
   * Like the other setters, it can be called directly with a chosen value, without going through
   * the providers.
   */
  public static void injectNotificationsHelper(GenericDownloadWorkerWrapper instance, NotificationsHelper notificationsHelper) {
    instance.notificationsHelper = notificationsHelper;
  }

  public static void injectProxyController(GenericDownloadWorkerWrapper instance, CustomProxyController proxyController) {
    instance.proxyController = proxyController;
  }

  public static void injectSharedPrefHelper(GenericDownloadWorkerWrapper instance, SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
