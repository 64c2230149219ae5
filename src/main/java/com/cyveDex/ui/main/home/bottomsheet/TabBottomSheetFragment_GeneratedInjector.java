/*
 * The fragment's component implements this, and Hilt_TabBottomSheetFragment calls it once.
 */
package com.cyveDex.ui.main.home.bottomsheet;

/**
 * Entry point that injects dependencies into a TabBottomSheetFragment instance.
 */
public interface TabBottomSheetFragment_GeneratedInjector {
  void injectTabBottomSheetFragment(TabBottomSheetFragment tabBottomSheetFragment);
}
