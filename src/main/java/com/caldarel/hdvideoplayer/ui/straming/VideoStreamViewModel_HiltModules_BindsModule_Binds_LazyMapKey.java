/*
 * Names VideoStreamViewModel for the BindsModule map key. The string must stay the class's fully
 * qualified name, and @IdentifierNameString lets a code shrinker rewrite it when the class is
 * renamed.
 */
package com.caldarel.hdvideoplayer.ui.straming;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of VideoStreamViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class VideoStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  VideoStreamViewModel keepFieldType;
}
