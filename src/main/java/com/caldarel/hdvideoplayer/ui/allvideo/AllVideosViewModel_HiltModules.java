/*
 * Registers AllVideosViewModel with Hilt's ViewModel factory. The key set is installed in
 * ActivityRetainedComponent and the map binding in ViewModelComponent, where the view model's
 * constructor dependencies are resolved.
 */
package com.caldarel.hdvideoplayer.ui.allvideo;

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
 * The two modules that let Hilt's ViewModel factory create AllVideosViewModel. KeyModule marks the
 * class as
 * one the factory may build, and BindsModule supplies the instance.
 */
@OriginatingElement(
    topLevelClass = AllVideosViewModel.class
)
public final class AllVideosViewModel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private AllVideosViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllVideosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllVideosViewModel vm);
  }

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
    @LazyClassKey(AllVideosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
