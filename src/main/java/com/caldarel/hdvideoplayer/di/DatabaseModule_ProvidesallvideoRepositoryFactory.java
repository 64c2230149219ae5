/*
 * Produces an AllVideoRepository with the same wiring as the VideoRepository factory: one
 * DatabaseModule, a Provider<AppDatabase> and a Provider<Repository>. get() resolves both
 * providers in that order and passes the values to providesallvideoRepository, which runs the
 * module method and rejects a null result. Handing the same Provider<Repository> to both factories
 * gives both repositories whatever that provider returns.
 */
package com.caldarel.hdvideoplayer.di;

import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.repository.AllVideoRepository;
import com.caldarel.hdvideoplayer.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both dependencies are read from their providers on every get(); the Singleton scope is only
 * recorded here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesallvideoRepositoryFactory implements Factory<AllVideoRepository> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Read only inside get(). Holding the provider instead of a Repository lets the component
   * decide, per call, which instance comes back.
   */
  private final Provider<Repository> repositoryProvider;

  public DatabaseModule_ProvidesallvideoRepositoryFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllVideoRepository get() {
    return providesallvideoRepository(module, dbProvider.get(), repositoryProvider.get());
  }

  public static DatabaseModule_ProvidesallvideoRepositoryFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider, Provider<Repository> repositoryProvider) {
    return new DatabaseModule_ProvidesallvideoRepositoryFactory(module, dbProvider, repositoryProvider);
  }

  /**
   * If the module returns null, a NullPointerException is thrown instead of injecting it.
   */
  public static AllVideoRepository providesallvideoRepository(DatabaseModule instance,
      AppDatabase db, Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesallvideoRepository(db, repository));
  }
}
