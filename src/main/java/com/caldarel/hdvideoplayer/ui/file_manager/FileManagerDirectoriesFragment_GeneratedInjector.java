/*
 * Declares the injection method that Hilt_FileManagerDirectoriesFragment calls on its component
 * after casting the component to this interface.
 */
package com.caldarel.hdvideoplayer.ui.file_manager;

/**
 * Entry point that injects dependencies into a FileManagerDirectoriesFragment instance.
 */
public interface FileManagerDirectoriesFragment_GeneratedInjector {
  void injectFileManagerDirectoriesFragment(FileManagerDirectoriesFragment fileManagerDirectoriesFragment);
}
