/*
 * Hilt_MyApplication casts its component to this type before injecting, so the component must
 * implement it.
 */
package com.caldarel.hdvideoplayer;

/**
 * Entry point that injects dependencies into a MyApplication instance.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
