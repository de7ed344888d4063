package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.OrdersApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePaperTradeApiFactory implements Factory<OrdersApi> {
  /**
   * Each get() call asks this provider again for the Retrofit handed to providePaperTradeApi.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePaperTradeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // A null result throws NullPointerException from the check.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaperTradeApi(retrofitProvider.get()));
  }
}
