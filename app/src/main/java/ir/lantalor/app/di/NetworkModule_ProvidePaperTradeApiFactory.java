package ir.lantalor.app.di;

import com.google.android.datatransport.runtime.a_2;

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
   * Each get() call asks this provider again for the Retrofit handed to a_2.g.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePaperTradeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // A non-OrdersApi result throws ClassCastException at the cast. A null result throws
    // NullPointerException from the check.
    return Preconditions.checkNotNullFromProvides((OrdersApi) a_2.g(NetworkModule.INSTANCE, retrofitProvider.get(), OrdersApi.class));
  }
}
