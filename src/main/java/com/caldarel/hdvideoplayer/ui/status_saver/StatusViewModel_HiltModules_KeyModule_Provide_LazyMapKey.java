/*
 * Names the same class as the BindsModule key. The key-set entry and the binding are paired by
 * this string, so both must change together.
 */
package com.caldarel.hdvideoplayer.ui.status_saver;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of StatusViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class StatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  StatusViewModel keepFieldType;
}
