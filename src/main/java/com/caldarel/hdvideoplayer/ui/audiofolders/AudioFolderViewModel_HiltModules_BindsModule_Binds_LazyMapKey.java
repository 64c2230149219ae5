/*
 * Holds the provider-map key for AudioFolderViewModel as a string, next to a typed field that
 * keeps that class.
 */
package com.caldarel.hdvideoplayer.ui.audiofolders;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of AudioFolderViewModel in the provider map, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class AudioFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's full name, or the lookup misses.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  AudioFolderViewModel keepFieldType;
}
