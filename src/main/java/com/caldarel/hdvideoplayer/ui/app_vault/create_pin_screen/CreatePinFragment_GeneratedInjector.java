/*
 * Hilt's component implements this interface, and Hilt_CreatePinFragment.inject casts its
 * component to it to fill CreatePinFragment's fields.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen;

/**
 * Entry point that injects dependencies into a CreatePinFragment instance.
 */
public interface CreatePinFragment_GeneratedInjector {
  void injectCreatePinFragment(CreatePinFragment createPinFragment);
}
