/*
 * Cast target in Hilt_VaultMusicFragment.inject; one call fills the fragment's fields.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.music;

/**
 * Entry point that injects dependencies into a VaultMusicFragment instance.
 */
public interface VaultMusicFragment_GeneratedInjector {
  void injectVaultMusicFragment(VaultMusicFragment vaultMusicFragment);
}
