/*
 * Yields FoldersDao instances. Each get fetches the AppDatabase from its provider and calls
 * provideFolderDao on the DatabaseModule passed at construction. The empty ScopeMetadata records
 * no scope, and get retains nothing between calls.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.data.local.videosDataBase.FoldersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFolderDaoFactory implements Factory<FoldersDao> {
  private final DatabaseModule module;

  /**
   * Read lazily in get rather than at construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFolderDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FoldersDao get() {
    // Each invocation repeats both the provider read and the module call.
    return provideFolderDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFolderDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFolderDaoFactory(module, appDatabaseProvider);
  }

  public static FoldersDao provideFolderDao(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module causes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFolderDao(db));
  }
}
