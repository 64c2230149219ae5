/*
 * Holds the string key used by KeyModule's key-set entry for FolderViewModel.
 */
package com.caldarel.hdvideoplayer.ui.folder;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of FolderViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class FolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same value as the BindsModule key, so both entries name the same class.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.folder.FolderViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  FolderViewModel keepFieldType;
}
