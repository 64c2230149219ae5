/*
 * Fills the injected myWeakRefrence field of a SearchVideoFragment. injectMembers draws one
 * WeakReferenceVideo from the provider and hands it to the static setter, which assigns the field
 * directly.
 */
package com.caldarel.hdvideoplayer.ui.searchvideo;

import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SearchVideoFragment.myWeakRefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class SearchVideoFragment_MembersInjector implements MembersInjector<SearchVideoFragment> {
  private final Provider<WeakReferenceVideo> myWeakRefrenceProvider;

  public SearchVideoFragment_MembersInjector(
      Provider<WeakReferenceVideo> myWeakRefrenceProvider) {
    this.myWeakRefrenceProvider = myWeakRefrenceProvider;
  }

  /**
   * Same as the constructor; the injector holds nothing besides the provider.
   */
  public static MembersInjector<SearchVideoFragment> create(
      Provider<WeakReferenceVideo> myWeakRefrenceProvider) {
    return new SearchVideoFragment_MembersInjector(myWeakRefrenceProvider);
  }

  @Override
  public void injectMembers(SearchVideoFragment instance) {
    // The provider is only asked here, so no WeakReferenceVideo is fetched until a fragment is
    // injected.
    injectMyWeakRefrence(instance, myWeakRefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectMyWeakRefrence(SearchVideoFragment instance, WeakReferenceVideo myWeakRefrence) {
    instance.myWeakRefrence = myWeakRefrence;
  }
}
