/*
 * Creates IntentUtil for the graph by taking a FileUtil from its provider and calling UtilModule's
 * provider method, rejecting a null result.
 */
package com.cyveDex.di.module;

import com.cyveDex.util.IntentUtil;
import com.cyveDex.util.FileUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded as metadata only; this factory caches nothing, so keeping one IntentUtil
 * is left to whoever holds it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_BindIntentUtilFactory implements Factory<IntentUtil> {
  private final Provider<FileUtil> fileUtilProvider;

  public UtilModule_BindIntentUtilFactory(Provider<FileUtil> fileUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
  }

  /**
   * Each call takes a new FileUtil from fileUtilProvider and goes back to UtilModule.
   */
  @Override
  public IntentUtil get() {
    return bindIntentUtil(fileUtilProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static UtilModule_BindIntentUtilFactory create(Provider<FileUtil> fileUtilProvider) {
    return new UtilModule_BindIntentUtilFactory(fileUtilProvider);
  }

  /**
   * A null from the module raises NullPointerException instead of being returned.
   */
  public static IntentUtil bindIntentUtil(FileUtil fileUtil) {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.bindIntentUtil(fileUtil));
  }
}
