/*
 * Supplies the PrivateFolderDAO. It reads an AppDatabase from its provider on each get and passes
 * it to provideDatabaseDAO on the stored DatabaseModule. No scope is recorded and no result is
 * held, so each request goes back to the module.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.data.local.PrivateFolderDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseDAOFactory implements Factory<PrivateFolderDAO> {
  private final DatabaseModule module;

  /**
   * Consulted only inside get, so the database is requested only when a DAO is needed.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDatabaseDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PrivateFolderDAO get() {
    // Combines the stored module with the database just obtained.
    return provideDatabaseDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDatabaseDAOFactory(module, appDatabaseProvider);
  }

  public static PrivateFolderDAO provideDatabaseDAO(DatabaseModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseDAO(db));
  }
}
