/*
 * Declares the injection method that Hilt_FileManagerFragment calls on its component.
 */
package com.caldarel.hdvideoplayer.ui.file_manager;

/**
 * Entry point that injects dependencies into a FileManagerFragment instance.
 */
public interface FileManagerFragment_GeneratedInjector {
  void injectFileManagerFragment(FileManagerFragment fileManagerFragment);
}
