/*
 * Supplies AudioAttributes to the service graph, including the player factory's
 * audioAttributesProvider. get() calls the static provideAudioAttributes, which runs the
 * PlayerModule method and checks its result for null. create wraps just the module, because
 * building the attributes needs no other input. The static method also serves callers that already
 * hold a module and want attributes without a factory.
 */
package com.caldarel.hdvideoplayer.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ServiceScoped is only recorded. Each get() builds new attributes through the PlayerModule
 * instance of the service component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final PlayerModule module;

  public PlayerModule_ProvideAudioAttributesFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static PlayerModule_ProvideAudioAttributesFactory create(PlayerModule module) {
    return new PlayerModule_ProvideAudioAttributesFactory(module);
  }

  /**
   * Null attributes from the module become a NullPointerException.
   */
  public static AudioAttributes provideAudioAttributes(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
