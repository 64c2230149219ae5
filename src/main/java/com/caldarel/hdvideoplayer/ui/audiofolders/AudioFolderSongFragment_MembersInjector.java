/*
 * Fills the audioWeakrefrence field of an AudioFolderSongFragment. A provider is kept at
 * construction; each injectMembers call takes one value from it and hands it to the static setter,
 * which overwrites any earlier value.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AudioFolderSongFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class AudioFolderSongFragment_MembersInjector implements MembersInjector<AudioFolderSongFragment> {
  /**
   * Whether successive gets share one WeakReferenceAudio depends on how this provider was bound.
   */
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public AudioFolderSongFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * Same as the constructor, offered as a static call.
   */
  public static MembersInjector<AudioFolderSongFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new AudioFolderSongFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(AudioFolderSongFragment instance) {
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(AudioFolderSongFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
