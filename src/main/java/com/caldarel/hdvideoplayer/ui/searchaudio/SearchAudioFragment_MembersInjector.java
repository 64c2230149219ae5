/*
 * Writes the injected audioWeakrefrence field of a SearchAudioFragment. injectMembers draws one
 * WeakReferenceAudio from the provider and passes it to the static setter, which assigns the field
 * directly.
 */
package com.caldarel.hdvideoplayer.ui.searchaudio;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SearchAudioFragment.audioWeakrefrence, fetching each value from its provider on every
 * injectMembers call.
 */
public final class SearchAudioFragment_MembersInjector implements MembersInjector<SearchAudioFragment> {
  private final Provider<WeakReferenceAudio> audioWeakrefrenceProvider;

  public SearchAudioFragment_MembersInjector(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    this.audioWeakrefrenceProvider = audioWeakrefrenceProvider;
  }

  /**
   * Factory used in place of the constructor; the injector keeps no state besides the provider.
   */
  public static MembersInjector<SearchAudioFragment> create(
      Provider<WeakReferenceAudio> audioWeakrefrenceProvider) {
    return new SearchAudioFragment_MembersInjector(audioWeakrefrenceProvider);
  }

  @Override
  public void injectMembers(SearchAudioFragment instance) {
    // The provider is first touched here, so nothing is fetched until a fragment is injected.
    injectAudioWeakrefrence(instance, audioWeakrefrenceProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectAudioWeakrefrence(SearchAudioFragment instance, WeakReferenceAudio audioWeakrefrence) {
    instance.audioWeakrefrence = audioWeakrefrence;
  }
}
