/*
 * Returns the HomeApi built by NetworkModule.provideHomeApi from the Retrofit supplied under a
 * Named qualifier; the Singleton scope metadata marks the binding as shared.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.home.HomeApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  /**
   * Queried on each get(); the Retrofit it yields fixes the base URL, client and converters that
   * HomeApi uses.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideHomeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeApi(retrofitProvider.get()));
  }
}
