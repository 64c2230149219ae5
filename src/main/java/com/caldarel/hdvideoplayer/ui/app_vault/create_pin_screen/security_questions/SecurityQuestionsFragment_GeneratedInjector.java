/*
 * Cast target in Hilt_SecurityQuestionsFragment.inject; one call fills the fragment's injected
 * fields.
 */
package com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.security_questions;

/**
 * Entry point that injects dependencies into a SecurityQuestionsFragment instance.
 */
public interface SecurityQuestionsFragment_GeneratedInjector {
  void injectSecurityQuestionsFragment(SecurityQuestionsFragment securityQuestionsFragment);
}
