/*
 * Fills AudioPlayerService's injected player field. create wraps a provider, and each
 * injectMembers call asks that provider for a player and passes it to injectPlayer, which writes
 * the field. Whether repeated calls get the same player depends on how the provider is scoped.
 */
package com.caldarel.hdvideoplayer.ui.player.audioPlayer;

import androidx.media3.exoplayer.ExoPlayer;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AudioPlayerService.player, fetching each value from its provider on every injectMembers
 * call.
 */
public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<ExoPlayer> playerProvider;

  public AudioPlayerService_MembersInjector(
      Provider<ExoPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AudioPlayerService> create(
      Provider<ExoPlayer> playerProvider) {
    return new AudioPlayerService_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {
    // The player is fetched here and not in the constructor, so building the injector never builds
    // a player.
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectPlayer(AudioPlayerService instance, ExoPlayer player) {
    instance.player = player;
  }
}
