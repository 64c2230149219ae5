/*
 * Names the class that keys the entry of BindsModule.binds in the ViewModel map. The string is
 * compared with the class's name when the map is read, so it must spell that name exactly.
 */
package com.caldarel.hdvideoplayer.ui.allvideo;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of AllVideosViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class AllVideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  AllVideosViewModel keepFieldType;
}
