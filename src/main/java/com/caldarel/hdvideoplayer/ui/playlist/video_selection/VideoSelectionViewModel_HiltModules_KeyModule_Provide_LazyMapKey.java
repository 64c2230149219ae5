/*
 * Companion of KeyModule.provide. The string must match the class name used by the BindsModule
 * key, and @IdentifierNameString tells code shrinkers to treat it as a class name.
 */
package com.caldarel.hdvideoplayer.ui.playlist.video_selection;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of VideoSelectionViewModel in the key set, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class VideoSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  VideoSelectionViewModel keepFieldType;
}
