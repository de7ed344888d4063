/*
 * Supplies the wallet API by handing a Retrofit from the held provider to provideWalletApi on the
 * NetworkModule singleton. Because get() keeps no result, each call asks the module method afresh.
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
public final class NetworkModule_ProvideWalletApiFactory implements Factory {
  /**
   * Assigned once in the constructor and read on every get().
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideWalletApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // Each call reads the Retrofit and passes it to provideWalletApi. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWalletApi(retrofitProvider.get()));
  }
}
