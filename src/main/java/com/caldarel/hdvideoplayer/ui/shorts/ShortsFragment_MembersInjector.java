/*
 * Puts a Repository into a ShortsFragment: injectMembers gets one from the provider and passes it
 * to the static injectRepository, which assigns the field.
 */
package com.caldarel.hdvideoplayer.ui.shorts;

import com.caldarel.hdvideoplayer.repository.Repository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets ShortsFragment.repository, fetching each value from its provider on every injectMembers
 * call.
 */
public final class ShortsFragment_MembersInjector implements MembersInjector<ShortsFragment> {
  private final Provider<Repository> repositoryProvider;

  public ShortsFragment_MembersInjector(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ShortsFragment> create(
      Provider<Repository> repositoryProvider) {
    // The provider is stored here and not called until injectMembers runs.
    return new ShortsFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ShortsFragment instance) {
    // Each call makes a new get(), so whether fragments share one Repository depends on the
    // provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectRepository(ShortsFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
