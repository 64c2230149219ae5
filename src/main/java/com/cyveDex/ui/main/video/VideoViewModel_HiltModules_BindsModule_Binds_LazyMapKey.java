/*
 * Holds VideoViewModel's qualified class name as the provider-map key, so the key can be read
 * without loading that class.
 */
package com.cyveDex.ui.main.video;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of VideoViewModel in the provider map, held as the class name so that building the map loads
 * no class.
 */
@IdentifierNameString
public final class VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the class's qualified name, because the string itself acts as the key.
   */
  public static String lazyClassKeyName = "com.cyveDex.ui.main.video.VideoViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  VideoViewModel keepFieldType;
}
