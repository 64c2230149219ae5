/*
 * The Hilt component implements this, and Hilt_FolderFragment.inject casts its component to this
 * type.
 */
package com.caldarel.hdvideoplayer.ui.folder;

/**
 * Entry point that injects dependencies into a FolderFragment instance.
 */
public interface FolderFragment_GeneratedInjector {
  void injectFolderFragment(FolderFragment folderFragment);
}
