/*
 * Cast target in Hilt_PinUnlockFragment.inject; one call fills the fragment's injected fields.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen;

/**
 * Entry point that injects dependencies into a PinUnlockFragment instance.
 */
public interface PinUnlockFragment_GeneratedInjector {
  void injectPinUnlockFragment(PinUnlockFragment pinUnlockFragment);
}
