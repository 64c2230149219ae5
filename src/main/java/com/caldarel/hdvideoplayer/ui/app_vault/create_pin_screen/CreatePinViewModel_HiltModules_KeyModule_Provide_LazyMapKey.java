/*
 * Supplies the key for the @LazyClassKey on KeyModule.provide. The string must equal
 * CreatePinViewModel's fully qualified name, and the typed field keeps the name and the class in
 * step when the code is shrunk.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of CreatePinViewModel in the key set, held as the class name so that building the map loads
 * no class.
 */
@IdentifierNameString
public final class CreatePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  CreatePinViewModel keepFieldType;
}
