/*
 * Turns an AppDatabaseDownloader provider into ConfigDao instances. get pulls the database and
 * calls the static provideConfigDao, which can also be called directly with a database already in
 * hand, without creating a factory.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.local.room.AppDatabaseDownloader;
import com.cyveDex.data.local.room.dao.ConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  private final Provider<AppDatabaseDownloader> databaseProvider;

  public DatabaseModule_ProvideConfigDaoFactory(
      Provider<AppDatabaseDownloader> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigDao get() {
    return provideConfigDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConfigDaoFactory create(
      Provider<AppDatabaseDownloader> databaseProvider) {
    return new DatabaseModule_ProvideConfigDaoFactory(databaseProvider);
  }

  public static ConfigDao provideConfigDao(AppDatabaseDownloader database) {
    // Throws NullPointerException when the module returns null, so get never yields a null
    // ConfigDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConfigDao(database));
  }
}
