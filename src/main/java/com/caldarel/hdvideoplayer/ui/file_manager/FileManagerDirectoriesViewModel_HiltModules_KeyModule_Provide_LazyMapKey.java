/*
 * Map key for KeyModule.provide under @LazyClassKey. @IdentifierNameString lets a code shrinker
 * rewrite the string below when it renames the class, so the key still matches.
 */
package com.caldarel.hdvideoplayer.ui.file_manager;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of FileManagerDirectoriesViewModel in the key set, held as the class name so that building
 * the map loads no class.
 */
@IdentifierNameString
public final class FileManagerDirectoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  FileManagerDirectoriesViewModel keepFieldType;
}
