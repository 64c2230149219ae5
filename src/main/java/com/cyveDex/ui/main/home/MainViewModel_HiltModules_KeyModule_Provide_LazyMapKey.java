/*
 * Supplies the same key for the key module's set: a plain string that must stay equal to the fully
 * qualified name of MainViewModel, the type of the field below.
 */
package com.cyveDex.ui.main.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of MainViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cyveDex.ui.main.home.MainViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  MainViewModel keepFieldType;
}
