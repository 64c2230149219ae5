/*
 * Supplies the WeakReferenceAudio holder. get() delegates to the static provideAudioweakrefrence,
 * which calls the module method and checks the result for null. The static method can be used on
 * its own, without going through get().
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies: get() asks the DependencyModule instance for a new holder each time, and the
 * component keeps the single one it hands out.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyModule_ProvideAudioweakrefrenceFactory implements Factory<WeakReferenceAudio> {
  private final DependencyModule module;

  public DependencyModule_ProvideAudioweakrefrenceFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public WeakReferenceAudio get() {
    // Each call yields a different holder, so lists stored in one are not visible through another.
    // Only the component's single cached instance makes the lists shared.
    return provideAudioweakrefrence(module);
  }

  public static DependencyModule_ProvideAudioweakrefrenceFactory create(DependencyModule module) {
    return new DependencyModule_ProvideAudioweakrefrenceFactory(module);
  }

  /**
   * A null holder from the module becomes a NullPointerException.
   */
  public static WeakReferenceAudio provideAudioweakrefrence(DependencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioweakrefrence());
  }
}
