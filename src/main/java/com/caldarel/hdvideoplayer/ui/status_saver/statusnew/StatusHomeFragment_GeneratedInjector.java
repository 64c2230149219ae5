/*
 * A component implementing this fills a StatusHomeFragment's injected fields through its one
 * method.
 */
package com.caldarel.hdvideoplayer.ui.status_saver.statusnew;

/**
 * Entry point that injects dependencies into a StatusHomeFragment instance.
 */
public interface StatusHomeFragment_GeneratedInjector {
  void injectStatusHomeFragment(StatusHomeFragment statusHomeFragment);
}
