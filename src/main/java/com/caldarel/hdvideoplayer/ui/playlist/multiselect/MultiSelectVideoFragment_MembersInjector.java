/*
 * Dagger's field injector for MultiSelectVideoFragment, needed because the system, not Dagger,
 * constructs fragments. create wraps a Provider, injectMembers asks it for a WeakReferenceVideo at
 * that moment, and the static setter writes the value into the fragment.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect;

import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MultiSelectVideoFragment.myWeakRefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class MultiSelectVideoFragment_MembersInjector implements MembersInjector<MultiSelectVideoFragment> {
  /**
   * Held unresolved, so nothing is created until injectMembers runs.
   */
  private final Provider<WeakReferenceVideo> myWeakRefrenceProvider;

  public MultiSelectVideoFragment_MembersInjector(
      Provider<WeakReferenceVideo> myWeakRefrenceProvider) {
    this.myWeakRefrenceProvider = myWeakRefrenceProvider;
  }

  public static MembersInjector<MultiSelectVideoFragment> create(
      Provider<WeakReferenceVideo> myWeakRefrenceProvider) {
    return new MultiSelectVideoFragment_MembersInjector(myWeakRefrenceProvider);
  }

  @Override
  public void injectMembers(MultiSelectVideoFragment instance) {
    // Whether get returns a fresh or a shared WeakReferenceVideo depends on that type's binding,
    // not on this class.
    injectMyWeakRefrence(instance, myWeakRefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectMyWeakRefrence(MultiSelectVideoFragment instance, WeakReferenceVideo myWeakRefrence) {
    instance.myWeakRefrence = myWeakRefrence;
  }
}
