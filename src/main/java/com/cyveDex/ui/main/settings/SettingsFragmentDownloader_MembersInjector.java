/*
 * Fills SettingsFragmentDownloader's three injected fields from Providers given at construction;
 * create is a static factory equivalent to the constructor. injectMembers writes the fields one
 * after another through the static setters, which can also be called directly with ready values.
 */
package com.cyveDex.ui.main.settings;

import com.cyveDex.util.FileUtil;
import com.cyveDex.util.IntentUtil;
import com.cyveDex.util.SystemUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SettingsFragmentDownloader.fileUtil, SettingsFragmentDownloader.intentUtil,
 * SettingsFragmentDownloader.systemUtil, fetching each value from its provider on every
 * injectMembers call.
 */
public final class SettingsFragmentDownloader_MembersInjector implements MembersInjector<SettingsFragmentDownloader> {
  /**
   * Each provider is asked again on every injectMembers call; whether that returns a shared object
   * depends on how the type is bound.
   */
  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<SystemUtil> systemUtilProvider;

  public SettingsFragmentDownloader_MembersInjector(
      Provider<FileUtil> fileUtilProvider,
      Provider<IntentUtil> intentUtilProvider,
      Provider<SystemUtil> systemUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.systemUtilProvider = systemUtilProvider;
  }

  public static MembersInjector<SettingsFragmentDownloader> create(
      Provider<FileUtil> fileUtilProvider,
      Provider<IntentUtil> intentUtilProvider,
      Provider<SystemUtil> systemUtilProvider) {
    return new SettingsFragmentDownloader_MembersInjector(fileUtilProvider, intentUtilProvider, systemUtilProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentDownloader instance) {
    // Fields are written in a fixed order; the fragment reads none of them until onCreateView, so
    // the order does not matter to it.
    injectFileUtil(instance, fileUtilProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectSystemUtil(instance, systemUtilProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fields must stay visible to this
   * package.
   */
  public static void injectFileUtil(SettingsFragmentDownloader instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }

  /**
   * Plain field write, like injectFileUtil; passing null leaves the field null.
   */
  public static void injectIntentUtil(SettingsFragmentDownloader instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  /**
   * Plain field write used by injectMembers and usable without an injector instance.
   */
  public static void injectSystemUtil(SettingsFragmentDownloader instance, SystemUtil systemUtil) {
    instance.systemUtil = systemUtil;
  }
}
