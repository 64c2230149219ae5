/*
 * Registers DuplicateViewmodel with Hilt's view model factory through two map bindings keyed by
 * the class.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.duplicate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The two modules that let Hilt's ViewModel factory create DuplicateViewmodel. KeyModule marks the
 * class as
 * one the factory may build, and BindsModule supplies the instance.
 */
@OriginatingElement(
    topLevelClass = DuplicateViewmodel.class
)
public final class DuplicateViewmodel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private DuplicateViewmodel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DuplicateViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DuplicateViewmodel vm);
  }

  /**
   * Installed in the activity-retained component, where the factory checks whether a requested
   * class is among its keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DuplicateViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
