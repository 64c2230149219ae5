/*
 * Fills the two WeakReferenceVideo fields of an AllVideoFragment. The providers are stored at
 * construction, and each injectMembers call asks both for a value and passes it to the matching
 * static setter. Whether the two fields share one instance depends only on what each provider
 * returns.
 */
package com.caldarel.hdvideoplayer.ui.allvideo;

import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AllVideoFragment.myVideos, AllVideoFragment.videoWeakrefrence, fetching each value from its
 * provider on every injectMembers call.
 */
public final class AllVideoFragment_MembersInjector implements MembersInjector<AllVideoFragment> {
  private final Provider<WeakReferenceVideo> myVideosProvider;

  private final Provider<WeakReferenceVideo> videoWeakrefrenceProvider;

  public AllVideoFragment_MembersInjector(
      Provider<WeakReferenceVideo> myVideosProvider,
      Provider<WeakReferenceVideo> videoWeakrefrenceProvider) {
    this.myVideosProvider = myVideosProvider;
    this.videoWeakrefrenceProvider = videoWeakrefrenceProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<AllVideoFragment> create(
      Provider<WeakReferenceVideo> myVideosProvider,
      Provider<WeakReferenceVideo> videoWeakrefrenceProvider) {
    return new AllVideoFragment_MembersInjector(myVideosProvider, videoWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(AllVideoFragment instance) {
    // myVideos is set before videoWeakrefrence, and each value is stored as the provider returns
    // it, without a null check.
    injectMyVideos(instance, myVideosProvider.get());
    injectVideoWeakrefrence(instance, videoWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectMyVideos(AllVideoFragment instance, WeakReferenceVideo myVideos) {
    instance.myVideos = myVideos;
  }

  public static void injectVideoWeakrefrence(AllVideoFragment instance, WeakReferenceVideo videoWeakrefrence) {
    instance.videoWeakrefrence = videoWeakrefrence;
  }
}
