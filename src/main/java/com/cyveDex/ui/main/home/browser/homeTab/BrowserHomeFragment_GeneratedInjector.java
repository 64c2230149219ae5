/*
 * Implemented by the fragment component to inject a BrowserHomeFragment's fields.
 */
package com.cyveDex.ui.main.home.browser.homeTab;

/**
 * Entry point that injects dependencies into a BrowserHomeFragment instance.
 */
public interface BrowserHomeFragment_GeneratedInjector {
  void injectBrowserHomeFragment(BrowserHomeFragment browserHomeFragment);
}
