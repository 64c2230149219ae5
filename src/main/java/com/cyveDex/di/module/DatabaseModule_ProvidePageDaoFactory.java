/*
 * Creates PageDao instances from the database provider. create and the public constructor are
 * equivalent ways to build the factory, and the static providePageDao lets callers skip the
 * provider entirely.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.local.room.AppDatabaseDownloader;
import com.cyveDex.data.local.room.dao.PageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePageDaoFactory implements Factory<PageDao> {
  private final Provider<AppDatabaseDownloader> databaseProvider;

  public DatabaseModule_ProvidePageDaoFactory(
      Provider<AppDatabaseDownloader> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PageDao get() {
    return providePageDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidePageDaoFactory create(
      Provider<AppDatabaseDownloader> databaseProvider) {
    return new DatabaseModule_ProvidePageDaoFactory(databaseProvider);
  }

  public static PageDao providePageDao(AppDatabaseDownloader database) {
    // A null PageDao from the module surfaces as a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePageDao(database));
  }
}
