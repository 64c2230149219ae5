/*
 * Injects AlbumFragment's WeakReferenceAudio field: injectMembers asks the provider for an
 * instance and hands it to the static setter, which can also be called directly with a ready
 * value.
 */
package com.caldarel.hdvideoplayer.ui.albumb;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AlbumFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  /**
   * Whether get returns a shared or a new WeakReferenceAudio depends on the binding's scope, not
   * on this class.
   */
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public AlbumFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<AlbumFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new AlbumFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(AlbumFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
