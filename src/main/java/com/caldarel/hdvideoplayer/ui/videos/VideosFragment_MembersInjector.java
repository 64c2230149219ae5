/*
 * Fills VideosFragment's myVideos field from a Provider. create or the constructor wires the
 * provider once, and each injectMembers call asks it for a value and hands it to the static
 * setter.
 */
package com.caldarel.hdvideoplayer.ui.videos;

import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets VideosFragment.myVideos, fetching each value from its provider on every injectMembers call.
 */
public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  /**
   * Kept for the injector's whole life. Whether get returns a new or a shared WeakReferenceVideo
   * depends on how that type is bound.
   */
  private final Provider<WeakReferenceVideo> myVideosProvider;

  public VideosFragment_MembersInjector(
      Provider<WeakReferenceVideo> myVideosProvider) {
    this.myVideosProvider = myVideosProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<WeakReferenceVideo> myVideosProvider) {
    return new VideosFragment_MembersInjector(myVideosProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // Provider.get runs here, at injection time, not when the injector is built.
    injectMyVideos(instance, myVideosProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectMyVideos(VideosFragment instance, WeakReferenceVideo myVideos) {
    instance.myVideos = myVideos;
  }
}
