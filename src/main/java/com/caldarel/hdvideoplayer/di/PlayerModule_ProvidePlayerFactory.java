/*
 * Builds the service's ExoPlayer from three pieces: the PlayerModule, a Provider<Context> and a
 * Provider<AudioAttributes>. get() resolves the context first and the attributes second, then
 * passes both to the static providePlayer. That method calls the module and null-checks the player
 * it returns. The constructor and create only store the references.
 */
package com.caldarel.hdvideoplayer.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context is requested under the ApplicationContext qualifier. ServiceScoped is only recorded:
 * every get() builds a new player, so the service component caches the one it hands out.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlayerModule_ProvidePlayerFactory implements Factory<ExoPlayer> {
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public PlayerModule_ProvidePlayerFactory(PlayerModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    // A caller that takes a player straight from this factory, outside the component's cache,
    // holds its own ExoPlayer and is the one that has to release it.
    return providePlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static PlayerModule_ProvidePlayerFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new PlayerModule_ProvidePlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  /**
   * A null player from the module becomes a NullPointerException.
   */
  public static ExoPlayer providePlayer(PlayerModule instance,
      Context context, AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayer(context, audioAttributes));
  }
}
