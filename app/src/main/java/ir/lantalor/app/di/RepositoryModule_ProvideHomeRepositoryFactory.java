/*
 * Supplies the HomeRepository binding. get() reads a HomeApi from its provider and wraps it in a
 * new HomeRepositoryImpl, typed as the domain interface, so each call returns a separate
 * repository.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.home.HomeApi;
import ir.lantalor.app.data.repository.home.HomeRepositoryImpl;
import ir.lantalor.app.domain.repository.home.HomeRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory {
  public final Provider<HomeApi> homeApiProvider;

  private RepositoryModule_ProvideHomeRepositoryFactory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public final Object get() {
    // If this provider throws, no repository is built.
    HomeApi homeApi = homeApiProvider.get();
    return (HomeRepository) Preconditions.checkNotNullFromProvides(new HomeRepositoryImpl(homeApi));
  }
}
