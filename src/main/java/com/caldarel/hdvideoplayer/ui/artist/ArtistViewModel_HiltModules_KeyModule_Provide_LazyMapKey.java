/*
 * Serves the KeyModule key-set entry for ArtistViewModel; its string equals the BindsModule key,
 * so the key set and the provider map name the same class.
 */
package com.caldarel.hdvideoplayer.ui.artist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ArtistViewModel in the key set, held as the class name so that building the map loads no
 * class.
 */
@IdentifierNameString
public final class ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  ArtistViewModel keepFieldType;
}
