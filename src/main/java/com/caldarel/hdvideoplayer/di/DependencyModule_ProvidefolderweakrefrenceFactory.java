/*
 * Hands out the WeakReferenceVideo holder that DependencyModule's providefolderweakrefrence
 * creates. get() goes through the static method of the same name, which invokes the module and
 * checks the result. create builds the factory from the module alone.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies. Singleton scope is only recorded; the component caches the instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyModule_ProvidefolderweakrefrenceFactory implements Factory<WeakReferenceVideo> {
  private final DependencyModule module;

  public DependencyModule_ProvidefolderweakrefrenceFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public WeakReferenceVideo get() {
    // The module constructs a new WeakReferenceVideo on every call, so two direct get() calls here
    // give two distinct holders.
    return providefolderweakrefrence(module);
  }

  public static DependencyModule_ProvidefolderweakrefrenceFactory create(DependencyModule module) {
    return new DependencyModule_ProvidefolderweakrefrenceFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException is thrown instead of injecting it.
   */
  public static WeakReferenceVideo providefolderweakrefrence(DependencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providefolderweakrefrence());
  }
}
