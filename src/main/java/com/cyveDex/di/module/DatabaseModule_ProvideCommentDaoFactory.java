/*
 * Supplies a VideoDao through provideCommentDao, which passes the provided AppDatabaseDownloader
 * to DatabaseModule.INSTANCE. The database provider is asked again on every get call, and this
 * factory keeps no result between calls.
 */
package com.cyveDex.di.module;

import com.cyveDex.data.local.room.AppDatabaseDownloader;
import com.cyveDex.data.local.room.dao.VideoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCommentDaoFactory implements Factory<VideoDao> {
  private final Provider<AppDatabaseDownloader> databaseProvider;

  public DatabaseModule_ProvideCommentDaoFactory(
      Provider<AppDatabaseDownloader> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoDao get() {
    return provideCommentDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCommentDaoFactory create(
      Provider<AppDatabaseDownloader> databaseProvider) {
    return new DatabaseModule_ProvideCommentDaoFactory(databaseProvider);
  }

  public static VideoDao provideCommentDao(AppDatabaseDownloader database) {
    // A null from the module method becomes a NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCommentDao(database));
  }
}
