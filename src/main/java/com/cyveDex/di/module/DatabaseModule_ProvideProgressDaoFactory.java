/*
 * Provides a ProgressDao: get fetches the database from its provider and forwards it to the
 * module's provideProgressDao. Each get asks the provider again; whether the same database comes
 * back depends on that provider.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.local.room.AppDatabaseDownloader;
import com.cyveDex.data.local.room.dao.ProgressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideProgressDaoFactory implements Factory<ProgressDao> {
  private final Provider<AppDatabaseDownloader> databaseProvider;

  public DatabaseModule_ProvideProgressDaoFactory(
      Provider<AppDatabaseDownloader> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProgressDao get() {
    return provideProgressDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideProgressDaoFactory create(
      Provider<AppDatabaseDownloader> databaseProvider) {
    return new DatabaseModule_ProvideProgressDaoFactory(databaseProvider);
  }

  public static ProgressDao provideProgressDao(AppDatabaseDownloader database) {
    // Guards the module's return value; null causes a NullPointerException at this point rather
    // than at a later use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideProgressDao(database));
  }
}
