/*
 * Names ShortsViewModel as a string for the KeyModule set entry; the typed field below ties that
 * string to the real class.
 */
package com.caldarel.hdvideoplayer.ui.shorts;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ShortsViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class ShortsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ShortsViewModel's fully qualified name, like the BindsModule key.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  ShortsViewModel keepFieldType;
}
