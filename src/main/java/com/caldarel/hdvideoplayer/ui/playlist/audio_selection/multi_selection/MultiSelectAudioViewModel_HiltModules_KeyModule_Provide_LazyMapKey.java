/*
 * Holds the class name that keys MultiSelectAudioViewModel in the key set the fragment factory
 * reads.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of MultiSelectAudioViewModel in the key set, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class MultiSelectAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This text must match the class's qualified name exactly, since lookups compare strings.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  MultiSelectAudioViewModel keepFieldType;
}
