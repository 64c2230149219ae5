/*
 * inject() casts the fragment's component to this interface and calls its single method, so the
 * component must implement it.
 */
package com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet;

/**
 * Entry point that injects dependencies into a InAppDialogFragment instance.
 */
public interface InAppDialogFragment_GeneratedInjector {
  void injectInAppDialogFragment(InAppDialogFragment inAppDialogFragment);
}
