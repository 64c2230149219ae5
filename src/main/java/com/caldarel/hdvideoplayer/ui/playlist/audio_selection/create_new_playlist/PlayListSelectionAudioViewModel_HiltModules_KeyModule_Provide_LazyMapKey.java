/*
 * Holds the class name that keys PlayListSelectionAudioViewModel in the key set the fragment
 * factory consults.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of PlayListSelectionAudioViewModel in the key set, held as the class name so that building
 * the map loads no class.
 */
@IdentifierNameString
public final class PlayListSelectionAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the ViewModel's qualified name, since the key set is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  PlayListSelectionAudioViewModel keepFieldType;
}
