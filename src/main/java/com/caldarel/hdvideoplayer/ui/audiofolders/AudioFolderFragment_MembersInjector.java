/*
 * Fills the audioWeakrefrence field of an AudioFolderFragment. The constructor or create keeps a
 * provider; injectMembers takes one value from it and passes that value to the static setter,
 * which overwrites whatever the field held.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AudioFolderFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class AudioFolderFragment_MembersInjector implements MembersInjector<AudioFolderFragment> {
  /**
   * Whether repeated gets return one shared WeakReferenceAudio depends on how the provider was
   * bound.
   */
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public AudioFolderFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * Same as the constructor, offered as a static call.
   */
  public static MembersInjector<AudioFolderFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new AudioFolderFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(AudioFolderFragment instance) {
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(AudioFolderFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
