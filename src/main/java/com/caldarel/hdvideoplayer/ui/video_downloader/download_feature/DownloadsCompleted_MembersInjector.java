/*
 * Dagger members injector that sets the repository field of a DownloadsCompleted fragment, either
 * from its DownloadRepository provider in injectMembers or from a repository passed straight to
 * the static injectRepository.
 */
package com.caldarel.hdvideoplayer.ui.video_downloader.download_feature;

import com.caldarel.hdvideoplayer.repository.DownloadRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DownloadsCompleted_MembersInjector implements MembersInjector<DownloadsCompleted> {
  private final Provider<DownloadRepository> repositoryProvider;

  public DownloadsCompleted_MembersInjector(
      Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DownloadsCompleted> create(
      Provider<DownloadRepository> repositoryProvider) {
    return new DownloadsCompleted_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DownloadsCompleted instance) {
    // The provider is asked on every call, so whether fragments share one repository depends on
    // how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DownloadsCompleted instance, DownloadRepository repository) {
    instance.repository = repository;
  }
}
