/*
 * Hilt's component implements this interface, and Hilt_AppVaultFragment.inject casts its component
 * to it to fill the fragment's fields.
 */
package com.caldarel.hdvideoplayer.ui.app_vault;

/**
 * Entry point that injects dependencies into a AppVaultFragment instance.
 */
public interface AppVaultFragment_GeneratedInjector {
  void injectAppVaultFragment(AppVaultFragment appVaultFragment);
}
