/*
 * Fills MyApplication's injected field: create wraps a provider, and injectMembers asks it for a
 * HiltWorkerFactory and hands the result to the static setter, which can also be called directly
 * with a ready factory.
 */
package com.caldarel.hdvideoplayer;

import androidx.hilt.work.HiltWorkerFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MyApplication.workerFactory, fetching each value from its provider on every injectMembers
 * call.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * The provider is kept rather than a factory, so each injectMembers call takes whatever the
   * provider supplies at that moment.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MyApplication_MembersInjector(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MyApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectWorkerFactory(MyApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
