/*
 * Its single method takes the ResetPinFragment whose injectable fields are to be filled.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.reset_screen;

/**
 * Entry point that injects dependencies into a ResetPinFragment instance.
 */
public interface ResetPinFragment_GeneratedInjector {
  void injectResetPinFragment(ResetPinFragment resetPinFragment);
}
