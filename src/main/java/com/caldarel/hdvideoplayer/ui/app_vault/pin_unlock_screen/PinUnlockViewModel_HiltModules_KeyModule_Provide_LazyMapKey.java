/*
 * Holds the string key under which KeyModule lists PinUnlockViewModel.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of PinUnlockViewModel in the key set, held as the class name so that building the map loads
 * no class.
 */
@IdentifierNameString
public final class PinUnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string must name PinUnlockViewModel exactly and must equal the key used by the
   * BindsModule entry.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  PinUnlockViewModel keepFieldType;
}
