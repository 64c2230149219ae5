/*
 * Holds the fully qualified name of PlayListSelectionViewModel for its boolean entry in Hilt's
 * ViewModel key set. The typed field next to it ties that string to the real class.
 */
package com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of PlayListSelectionViewModel in the key set, held as the class name so that building the map
 * loads no class.
 */
@IdentifierNameString
public final class PlayListSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the name held by the binds-module key, since KeyModule and BindsModule describe the
   * same ViewModel.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  PlayListSelectionViewModel keepFieldType;
}
