/*
 * Implemented by the fragment's Hilt component. Hilt_SplashFragment.inject casts to it.
 */
package com.caldarel.hdvideoplayer.ui.splash;

/**
 * Entry point that injects dependencies into a SplashFragment instance.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
