/*
 * Map key for BindsModule.binds under @LazyClassKey. @IdentifierNameString lets a code shrinker
 * rewrite the string below when it renames the class.
 */
package com.caldarel.hdvideoplayer.ui.file_manager;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of FileManagerViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class FileManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  FileManagerViewModel keepFieldType;
}
