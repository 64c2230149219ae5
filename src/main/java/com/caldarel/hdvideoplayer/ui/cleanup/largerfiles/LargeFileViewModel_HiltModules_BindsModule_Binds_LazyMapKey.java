/*
 * Names LargeFileViewModel by string as its key in the map of view model providers, and the typed
 * field keeps the named class present so the string still resolves.
 */
package com.caldarel.hdvideoplayer.ui.cleanup.largerfiles;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of LargeFileViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class LargeFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  LargeFileViewModel keepFieldType;
}
