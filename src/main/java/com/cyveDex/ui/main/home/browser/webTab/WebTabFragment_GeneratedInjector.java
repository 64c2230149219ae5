/*
 * Hilt_WebTabFragment.inject casts the fragment's component to this type and calls it once.
 */
package com.cyveDex.ui.main.home.browser.webTab;

/**
 * Entry point that injects dependencies into a WebTabFragment instance.
 */
public interface WebTabFragment_GeneratedInjector {
  void injectWebTabFragment(WebTabFragment webTabFragment);
}
