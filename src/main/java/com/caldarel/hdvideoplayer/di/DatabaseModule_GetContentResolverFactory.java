/*
 * Yields a ContentResolver through the DatabaseModule instance the factory was built with, taking
 * the Context from its provider at each get. The ApiModule factories call the shared
 * ApiModule.INSTANCE; this one instead forwards to the stored module object. The qualifier
 * metadata records the application-context qualifier on the Context dependency.
 */
package com.caldarel.hdvideoplayer.di;

import android.content.ContentResolver;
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
public final class DatabaseModule_GetContentResolverFactory implements Factory<ContentResolver> {
  /**
   * The module object whose getContentResolver is invoked on every get.
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_GetContentResolverFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // Each call reads the provider afresh and calls the module again; nothing is kept between
    // calls.
    return getContentResolver(module, contextProvider.get());
  }

  public static DatabaseModule_GetContentResolverFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_GetContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver getContentResolver(DatabaseModule instance, Context context) {
    // A null resolver from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getContentResolver(context));
  }
}
