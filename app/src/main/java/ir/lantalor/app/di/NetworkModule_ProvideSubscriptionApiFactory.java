/*
 * Supplies the subscription API by passing a Retrofit from the held provider to
 * provideSubscriptionApi on the NetworkModule singleton. get() keeps no result, so each call goes
 * back to the module method.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideSubscriptionApiFactory implements Factory {
  /**
   * Assigned once in the constructor and read on every get().
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // Each call reads the Retrofit and hands it to provideSubscriptionApi. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionApi(retrofitProvider.get()));
  }
}
