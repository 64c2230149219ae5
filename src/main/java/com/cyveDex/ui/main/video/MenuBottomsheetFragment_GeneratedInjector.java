/*
 * Cast target in Hilt_MenuBottomsheetFragment.inject; the component implementing it fills the
 * fragment's fields.
 */
package com.cyveDex.ui.main.video;

/**
 * Entry point that injects dependencies into a MenuBottomsheetFragment instance.
 */
public interface MenuBottomsheetFragment_GeneratedInjector {
  void injectMenuBottomsheetFragment(MenuBottomsheetFragment menuBottomsheetFragment);
}
