/*
 * Builds a VideoRepository from two inputs, the AppDatabase and the shared Repository, both pulled
 * from providers only when get() runs. The static providesVideoRepository is where the module
 * method actually runs; get() is the provider-driven route to it. create is how a component wires
 * this factory from other factories' providers, and the constructor only stores them.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.repository.Repository;
import com.caldarel.hdvideoplayer.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The module builds the repository over the AppDatabase and Repository the providers yield at
 * that moment. Singleton scope is only recorded.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesVideoRepositoryFactory implements Factory<VideoRepository> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<Repository> repositoryProvider;

  public DatabaseModule_ProvidesVideoRepositoryFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked before the
    // Repository provider. The Repository factory then pulls a database from its own provider as
    // well.
    return providesVideoRepository(module, dbProvider.get(), repositoryProvider.get());
  }

  public static DatabaseModule_ProvidesVideoRepositoryFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider, Provider<Repository> repositoryProvider) {
    return new DatabaseModule_ProvidesVideoRepositoryFactory(module, dbProvider, repositoryProvider);
  }

  /**
   * A null VideoRepository from the module becomes a NullPointerException.
   */
  public static VideoRepository providesVideoRepository(DatabaseModule instance,
      AppDatabase db, Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoRepository(db, repository));
  }
}
