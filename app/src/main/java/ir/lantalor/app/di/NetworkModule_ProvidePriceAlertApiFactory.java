/*
 * Obtains the PriceAlertApi from NetworkModule.providePriceAlertApi using the Retrofit behind the
 * Named qualifier; this factory only resolves the provider and checks the result.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PriceAlertApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePriceAlertApiFactory implements Factory<PriceAlertApi> {
  /**
   * Resolved anew on every get(); the Retrofit it yields decides the base URL, OkHttpClient and
   * converters behind the alert API calls.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePriceAlertApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriceAlertApi get() {
    // A null result is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePriceAlertApi(retrofitProvider.get()));
  }
}
