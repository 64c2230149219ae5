/*
 * Names ShortsViewModel as a string for the BindsModule map key; the typed field below ties that
 * string to the real class.
 */
package com.caldarel.hdvideoplayer.ui.shorts;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ShortsViewModel in the provider map, held as the class name so that building the map loads
 * no class.
 */
@IdentifierNameString
public final class ShortsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal ShortsViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  ShortsViewModel keepFieldType;
}
