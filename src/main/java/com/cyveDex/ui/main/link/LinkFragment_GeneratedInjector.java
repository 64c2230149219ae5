/*
 * Hilt_LinkFragment casts its component to this type to inject LinkFragment.
 */
package com.cyveDex.ui.main.link;

/**
 * Entry point that injects dependencies into a LinkFragment instance.
 */
public interface LinkFragment_GeneratedInjector {
  void injectLinkFragment(LinkFragment linkFragment);
}
