/*
 * Hilt_SettingsFragmentDownloader.inject casts its component to this type to fill the fragment's
 * three injected fields.
 */
package com.cyveDex.ui.main.settings;

/**
 * Entry point that injects dependencies into a SettingsFragmentDownloader instance.
 */
public interface SettingsFragmentDownloader_GeneratedInjector {
  void injectSettingsFragmentDownloader(SettingsFragmentDownloader settingsFragmentDownloader);
}
