/*
 * Supplies the public paper-trade API to the Dagger graph by passing a Retrofit from the held
 * provider to providePublicPaperTradeApi on the NetworkModule singleton. get() stores nothing, so
 * reuse of one instance depends on the provider and that module method.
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
public final class NetworkModule_ProvidePublicPaperTradeApiFactory implements Factory {
  /**
   * Set once in the constructor and read again on each get().
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePublicPaperTradeApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // The Retrofit is read again on every call and passed to providePublicPaperTradeApi. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicPaperTradeApi(retrofitProvider.get()));
  }
}
