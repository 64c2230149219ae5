/*
 * Holds, as a plain string, the map key for WebTabViewModel's provider entry, plus a field that
 * ties the string to the real class.
 */
package com.cyveDex.ui.main.home.browser.webTab;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of WebTabViewModel in the provider map, held as the class name so that building the map loads
 * no class.
 */
@IdentifierNameString
public final class WebTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must equal WebTabViewModel's fully qualified name, so moving or renaming that class
   * means changing it here too.
   */
  public static String lazyClassKeyName = "com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  WebTabViewModel keepFieldType;
}
