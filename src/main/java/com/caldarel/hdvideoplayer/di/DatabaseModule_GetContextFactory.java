/*
 * Exposes a Context through DatabaseModule.getContext. On each get it reads its Context provider
 * and passes the value to the stored module instance. The application-context qualifier appears in
 * the metadata, and a null return is rejected.
 */
package com.caldarel.hdvideoplayer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_GetContextFactory implements Factory<Context> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_GetContextFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Delegates to the static helper with the stored module and a freshly provided context.
    return getContext(module, contextProvider.get());
  }

  public static DatabaseModule_GetContextFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_GetContextFactory(module, contextProvider);
  }

  public static Context getContext(DatabaseModule instance, Context context) {
    // Whatever the module returns is checked. Null throws a NullPointerException, and any other
    // value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getContext(context));
  }
}
