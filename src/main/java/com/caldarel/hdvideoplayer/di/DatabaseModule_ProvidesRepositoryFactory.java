/*
 * Feeds the shared Repository into the graph. The VideoRepository and AllVideoRepository factories
 * both take it as a Provider<Repository>, so this factory sits upstream of them. get() resolves
 * the database, passes it to the static providesRepository and returns whatever the module built
 * after a null check. The static method can also be called directly with a module and a database,
 * which skips the providers.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded. Each get() builds a new Repository through the module, so the
 * component caches the one it hands out.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesRepositoryFactory implements Factory<Repository> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesRepositoryFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public Repository get() {
    // The database is looked up again on each call, and nothing is kept in this object between
    // calls.
    return providesRepository(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidesRepositoryFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesRepositoryFactory(module, dbProvider);
  }

  /**
   * A null Repository from the module becomes a NullPointerException.
   */
  public static Repository providesRepository(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(db));
  }
}
