/*
 * Creates NotificationsHelper for the graph by taking a Context from its provider and calling
 * UtilModule's provider method, rejecting a null result.
 */
package com.cyveDex.di.module;

import android.content.Context;
import com.cyveDex.util.NotificationsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the context parameter is the application context, matching
 * UtilModule's parameter annotation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilModule_ProvideNotificationsHelperFactory implements Factory<NotificationsHelper> {
  /**
   * Held rather than resolved, so the context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideNotificationsHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call takes a new Context from contextProvider and goes back to UtilModule.
   */
  @Override
  public NotificationsHelper get() {
    return provideNotificationsHelper(contextProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider; nothing is cached here.
   */
  public static UtilModule_ProvideNotificationsHelperFactory create(Provider<Context> contextProvider) {
    return new UtilModule_ProvideNotificationsHelperFactory(contextProvider);
  }

  /**
   * A null from the module raises NullPointerException instead of being returned.
   */
  public static NotificationsHelper provideNotificationsHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideNotificationsHelper(context));
  }
}
