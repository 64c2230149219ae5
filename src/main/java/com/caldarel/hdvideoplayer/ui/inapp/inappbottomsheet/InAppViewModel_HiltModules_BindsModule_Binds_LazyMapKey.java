/*
 * Names InAppViewModel as the LazyClassKey of the BindsModule binding. The map uses the string at
 * runtime, and the typed field is the direct class reference that keeps the string tied to the
 * class.
 */
package com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of InAppViewModel in the provider map, held as the class name so that building the map loads
 * no class.
 */
@IdentifierNameString
public final class InAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  InAppViewModel keepFieldType;
}
