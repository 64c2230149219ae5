/*
 * Hilt_ProxiesFragment.inject casts its component to this type to fill the fragment's fields.
 */
package com.cyveDex.ui.main.proxies;

/**
 * Entry point that injects dependencies into a ProxiesFragment instance.
 */
public interface ProxiesFragment_GeneratedInjector {
  void injectProxiesFragment(ProxiesFragment proxiesFragment);
}
