/*
 * Supplies the string key for the ProgressViewModel entry that KeyModule contributes to the key
 * set.
 */
package com.cyveDex.ui.main.progress;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ProgressViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class ProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key string exactly, or the factory finds the key but no provider.
   */
  public static String lazyClassKeyName = "com.cyveDex.ui.main.progress.ProgressViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  ProgressViewModel keepFieldType;
}
