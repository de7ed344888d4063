/*
 * Yields a new HomeRepositoryImpl on each get(), wired to the HomeApi that homeApiProvider returns
 * at that moment.
 */
package ir.lantalor.app.data.repository.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.home.HomeApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  public final Provider<HomeApi> homeApiProvider;

  /**
   * The single provider is stored as given and is not checked for null until get() dereferences
   * it.
   */
  private HomeRepositoryImpl_Factory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return new HomeRepositoryImpl(homeApiProvider.get());
  }
}
