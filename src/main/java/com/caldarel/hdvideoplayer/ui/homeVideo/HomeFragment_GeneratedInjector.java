/*
 * A HomeFragment's Hilt component is cast to this interface so that the fragment's injected fields
 * can be filled.
 */
package com.caldarel.hdvideoplayer.ui.homeVideo;

/**
 * Entry point that injects dependencies into a HomeFragment instance.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
