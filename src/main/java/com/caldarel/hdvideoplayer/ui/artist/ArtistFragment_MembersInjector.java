/*
 * injectMembers is a thin wrapper: it takes one value from the provider and hands it to the static
 * injectAudioWeakrefrence, which can also be called directly with a value already in hand.
 */
package com.caldarel.hdvideoplayer.ui.artist;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets ArtistFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public ArtistFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * Equivalent to the constructor; the provider is stored, not called, until injectMembers runs.
   */
  public static MembersInjector<ArtistFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new ArtistFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(ArtistFragment instance) {
    // Whether each call yields a new WeakReferenceAudio depends on the provider's binding, not on
    // this class.
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(ArtistFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
