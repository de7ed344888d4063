package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideProfileAuthApiFactory implements Factory<ProfileAuthApi> {
  /**
   * Asked again on every get() call for the Retrofit passed to provideProfileAuthApi.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideProfileAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileAuthApi get() {
    // A null result throws NullPointerException from the check.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileAuthApi(retrofitProvider.get()));
  }
}
