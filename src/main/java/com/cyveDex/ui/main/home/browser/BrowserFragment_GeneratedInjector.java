/*
 * Hilt's fragment component implements this method, and Hilt_BrowserFragment casts its component
 * to this type and calls it once, on the first attach.
 */
package com.cyveDex.ui.main.home.browser;

/**
 * Entry point that injects dependencies into a BrowserFragment instance.
 */
public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}
