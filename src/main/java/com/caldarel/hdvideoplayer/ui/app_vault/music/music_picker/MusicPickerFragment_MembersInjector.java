/*
 * Fills MusicPickerFragment's WeakReferenceAudio field. create wraps a provider, and injectMembers
 * takes one value from it and passes it to the static setter that assigns the field.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MusicPickerFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class MusicPickerFragment_MembersInjector implements MembersInjector<MusicPickerFragment> {
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public MusicPickerFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * Used in place of the constructor. Each call makes a new injector around the given provider.
   */
  public static MembersInjector<MusicPickerFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new MusicPickerFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(MusicPickerFragment instance) {
    // The instance must already exist; only the field is written, and no method on it is called.
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(MusicPickerFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
