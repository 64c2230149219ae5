/*
 * Hands out PlaylistDao values. On each get it takes the AppDatabase from its provider and calls
 * playlistDao on the stored DatabaseModule. No scope is recorded, and get keeps no result between
 * calls.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlaylistDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_PlaylistDaoFactory implements Factory<PlaylistDao> {
  private final DatabaseModule module;

  /**
   * The database source; it is consulted lazily, only when get runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_PlaylistDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaylistDao get() {
    // Passes the stored module plus the current database to the static helper.
    return playlistDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_PlaylistDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_PlaylistDaoFactory(module, appDatabaseProvider);
  }

  public static PlaylistDao playlistDao(DatabaseModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.playlistDao(db));
  }
}
