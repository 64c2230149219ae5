/*
 * Holds the full class name that replaces the BrowserHomeViewModel class key in the provider map.
 * The typed field keeps shrinking tools from dropping or renaming the class, so the name keeps
 * matching.
 */
package com.cyveDex.ui.main.home.browser.homeTab;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of BrowserHomeViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class BrowserHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  BrowserHomeViewModel keepFieldType;
}
