/*
 * Puts a WeakReferenceAudio into a SongsFragment: injectMembers gets one from the provider and
 * passes it to the static injectAudioWeakrefrence, which assigns the field.
 */
package com.caldarel.hdvideoplayer.ui.songs;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SongsFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class SongsFragment_MembersInjector implements MembersInjector<SongsFragment> {
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public SongsFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  public static MembersInjector<SongsFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    // The provider is stored here and not called until injectMembers runs.
    return new SongsFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(SongsFragment instance) {
    // Each call makes a new get(), so whether fragments share one WeakReferenceAudio depends on
    // the provider's scope.
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(SongsFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
