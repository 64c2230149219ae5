/*
 * Holds SettingsViewModel's qualified class name as the key-set entry, so the key can be read
 * without loading that class.
 */
package com.cyveDex.ui.main.settings;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of SettingsViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal the name in the BindsModule key class, or the two entries no longer match.
   */
  public static String lazyClassKeyName = "com.cyveDex.ui.main.settings.SettingsViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  SettingsViewModel keepFieldType;
}
