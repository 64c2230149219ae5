/*
 * Lets Dagger fill FavoriteFragment's audioWeakrefrence, either through injectMembers with a
 * WeakReferenceAudio provider or through the static setter with a ready value.
 */
package com.caldarel.hdvideoplayer.ui.favorite;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets FavoriteFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  /**
   * Whether get returns a shared or a new instance depends on the binding's scope, not on this
   * class.
   */
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public FavoriteFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * The factory entry used by other injection code; it only wraps the provider.
   */
  public static MembersInjector<FavoriteFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new FavoriteFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(FavoriteFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
