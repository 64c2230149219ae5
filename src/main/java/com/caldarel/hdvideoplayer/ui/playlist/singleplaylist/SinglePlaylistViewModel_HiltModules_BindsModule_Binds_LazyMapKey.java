/*
 * Companion of BindsModule.binds. The key string must name SinglePlaylistViewModel exactly, and
 * @IdentifierNameString marks it for code shrinkers as a class name to rewrite along with the
 * class.
 */
package com.caldarel.hdvideoplayer.ui.playlist.singleplaylist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of SinglePlaylistViewModel in the provider map, held as the class name so that building the
 * map loads no class.
 */
@IdentifierNameString
public final class SinglePlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  SinglePlaylistViewModel keepFieldType;
}
