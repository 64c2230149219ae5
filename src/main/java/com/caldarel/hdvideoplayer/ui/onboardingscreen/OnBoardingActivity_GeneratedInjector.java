/*
 * Declares the single method a component uses to fill an OnBoardingActivity's injected fields.
 */
package com.caldarel.hdvideoplayer.ui.onboardingscreen;

/**
 * Entry point that injects dependencies into a OnBoardingActivity instance.
 */
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
