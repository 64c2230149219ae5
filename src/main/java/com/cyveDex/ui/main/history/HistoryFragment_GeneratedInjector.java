/*
 * Contract the fragment's component implements, so that Hilt_HistoryFragment.inject can fill a
 * HistoryFragment's fields.
 */
package com.cyveDex.ui.main.history;

/**
 * Entry point that injects dependencies into a HistoryFragment instance.
 */
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
