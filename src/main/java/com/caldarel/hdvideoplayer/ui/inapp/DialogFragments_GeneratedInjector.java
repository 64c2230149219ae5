/*
 * Hilt_DialogFragments.inject casts the fragment's component to this interface to fill the panel's
 * fields once.
 */
package com.caldarel.hdvideoplayer.ui.inapp;

/**
 * Entry point that injects dependencies into a DialogFragments instance.
 */
public interface DialogFragments_GeneratedInjector {
  void injectDialogFragments(DialogFragments dialogFragments);
}
