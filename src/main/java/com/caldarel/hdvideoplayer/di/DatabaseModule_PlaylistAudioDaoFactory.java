/*
 * Obtains a PlayListAudioDao by reading an AppDatabase from its provider at each get and passing
 * it to the stored DatabaseModule's playlistAudioDao. The empty ScopeMetadata records no scope,
 * and nothing here caches the DAO, so every get asks the module again.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.ui.playlist.dao.PlayListAudioDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_PlaylistAudioDaoFactory implements Factory<PlayListAudioDao> {
  private final DatabaseModule module;

  /**
   * Read only in get, so constructing or creating this factory does not request the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_PlaylistAudioDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlayListAudioDao get() {
    // A new provider read and module call on every invocation.
    return playlistAudioDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_PlaylistAudioDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_PlaylistAudioDaoFactory(module, appDatabaseProvider);
  }

  public static PlayListAudioDao playlistAudioDao(DatabaseModule instance, AppDatabase db) {
    // Rejects a null DAO with a NullPointerException, so callers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.playlistAudioDao(db));
  }
}
