/*
 * Supplies FolderRepository instances to the dependency graph. get() pulls an AppDatabase from
 * dbProvider and hands it, with the stored DatabaseModule, to the static providesFolderRepository,
 * which calls the module's own method and null-checks what comes back. create and the constructor
 * only store the two references, so nothing is built until the first get().
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.repository.FolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded. Every get() asks the module again with the current
 * AppDatabase provider value.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesFolderRepositoryFactory implements Factory<FolderRepository> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesFolderRepositoryFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FolderRepository get() {
    // dbProvider.get() runs before the module is asked, so a failure while building the database
    // surfaces here first.
    return providesFolderRepository(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidesFolderRepositoryFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesFolderRepositoryFactory(module, dbProvider);
  }

  /**
   * A null FolderRepository from the module turns into a NullPointerException.
   */
  public static FolderRepository providesFolderRepository(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesFolderRepository(db));
  }
}
