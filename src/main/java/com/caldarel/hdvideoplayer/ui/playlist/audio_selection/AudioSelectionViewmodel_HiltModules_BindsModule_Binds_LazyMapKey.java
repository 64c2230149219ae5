/*
 * Holds the class name that serves as the lazy map key for AudioSelectionViewmodel's ViewModel
 * binding.
 */
package com.caldarel.hdvideoplayer.ui.playlist.audio_selection;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of AudioSelectionViewmodel in the provider map, held as the class name so that building the
 * map loads no class.
 */
@IdentifierNameString
public final class AudioSelectionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must match AudioSelectionViewmodel's fully qualified name exactly, because lookups
   * compare this text, so moving or renaming the class means changing the string.
   */
  public static String lazyClassKeyName = "com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel";

  /**
   * Keeps the class named by the string above from being removed or renamed.
   */
  @KeepFieldType
  AudioSelectionViewmodel keepFieldType;
}
