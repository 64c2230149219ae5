/*
 * Component contract that fills MainActivity's injected fields.
 */
package com.caldarel.hdvideoplayer.ui;

/**
 * Entry point that injects dependencies into a MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Sets every injected field.
   */
  void injectMainActivity(MainActivity mainActivity);
}
