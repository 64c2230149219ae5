/*
 * Dagger members injector for FolderFragment, writing its single injected field, myFolders, from a
 * provider.
 */
package com.caldarel.hdvideoplayer.ui.folder;

import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets FolderFragment.myFolders, fetching each value from its provider on every injectMembers call.
 */
public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  private final Provider<WeakReferenceVideo> myFoldersProvider;

  public FolderFragment_MembersInjector(
      Provider<WeakReferenceVideo> myFoldersProvider) {
    this.myFoldersProvider = myFoldersProvider;
  }

  public static MembersInjector<FolderFragment> create(
      Provider<WeakReferenceVideo> myFoldersProvider) {
    return new FolderFragment_MembersInjector(myFoldersProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // A new get on every call means that an unscoped binding would give each injected fragment its
    // own WeakReferenceVideo.
    injectMyFolders(instance, myFoldersProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectMyFolders(FolderFragment instance, WeakReferenceVideo myFolders) {
    // This works because a Kotlin lateinit property exposes its backing field with the property's
    // own, here public, visibility.
    instance.myFolders = myFolders;
  }
}
