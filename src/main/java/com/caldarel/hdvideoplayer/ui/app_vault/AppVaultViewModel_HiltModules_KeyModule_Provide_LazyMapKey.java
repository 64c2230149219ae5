package com.caldarel.hdvideoplayer.ui.app_vault;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of AppVaultViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class AppVaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  AppVaultViewModel keepFieldType;
}
