/*
 * Implemented by the activity's Hilt component. Hilt_SplashActivity.inject casts to it.
 */
package com.caldarel.hdvideoplayer.ui.splash;

/**
 * Entry point that injects dependencies into a SplashActivity instance.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
