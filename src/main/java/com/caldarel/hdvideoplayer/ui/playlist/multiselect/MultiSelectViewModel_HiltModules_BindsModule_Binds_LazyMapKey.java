/*
 * Companion of BindsModule.binds. The key string must name MultiSelectViewModel exactly, and
 * @IdentifierNameString marks it for code shrinkers as a class name to rewrite along with the
 * class.
 */
package com.caldarel.hdvideoplayer.ui.playlist.multiselect;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of MultiSelectViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class MultiSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  MultiSelectViewModel keepFieldType;
}
