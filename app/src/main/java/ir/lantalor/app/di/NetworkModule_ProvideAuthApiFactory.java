/*
 * Obtains the AuthApi from NetworkModule.provideAuthApi, feeding it the Retrofit chosen by the
 * Named qualifier in the metadata. Each get() reads the Retrofit provider again and leaves
 * creation entirely to the module object.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.auth.AuthApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  /**
   * Supplies the Retrofit the API is built against; its base URL and client decide where AuthApi
   * calls go.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // A null result throws NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApi(retrofitProvider.get()));
  }
}
