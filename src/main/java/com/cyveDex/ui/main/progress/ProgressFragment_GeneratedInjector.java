package com.cyveDex.ui.main.progress;

/**
 * Entry point that injects dependencies into a ProgressFragment instance.
 */
public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}
