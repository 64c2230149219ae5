/*
 * The fragment's component implements this, and Hilt_DefaultBrowserDialogFragment calls it once,
 * on first attach.
 */
package com.cyveDex.ui.main.home.bottomsheet;

/**
 * Entry point that injects dependencies into a DefaultBrowserDialogFragment instance.
 */
public interface DefaultBrowserDialogFragment_GeneratedInjector {
  void injectDefaultBrowserDialogFragment(DefaultBrowserDialogFragment defaultBrowserDialogFragment);
}
