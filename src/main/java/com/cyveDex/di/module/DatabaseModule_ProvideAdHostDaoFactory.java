/*
 * Produces an AdHostDao by taking the database from its provider and passing it to the module's
 * provideAdHostDao. A new database instance is requested on every get call; any reuse of that
 * instance is handled by the provider itself.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.local.room.AppDatabaseDownloader;
import com.cyveDex.data.local.room.dao.AdHostDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAdHostDaoFactory implements Factory<AdHostDao> {
  private final Provider<AppDatabaseDownloader> databaseProvider;

  public DatabaseModule_ProvideAdHostDaoFactory(
      Provider<AppDatabaseDownloader> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdHostDao get() {
    return provideAdHostDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAdHostDaoFactory create(
      Provider<AppDatabaseDownloader> databaseProvider) {
    return new DatabaseModule_ProvideAdHostDaoFactory(databaseProvider);
  }

  public static AdHostDao provideAdHostDao(AppDatabaseDownloader database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAdHostDao(database));
  }
}
