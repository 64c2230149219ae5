/*
 * Hilt_VaultVideoFragment.inject casts its component to this type and calls it once.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.videos;

/**
 * Entry point that injects dependencies into a VaultVideoFragment instance.
 */
public interface VaultVideoFragment_GeneratedInjector {
  void injectVaultVideoFragment(VaultVideoFragment vaultVideoFragment);
}
