/*
 * Creates the FaqApi by passing the Named Retrofit from its provider to
 * NetworkModule.provideFaqApi; the module object, not this factory, decides how the interface is
 * built.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.common.FaqApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideFaqApiFactory implements Factory<FaqApi> {
  /**
   * Read again on every get(), so the API is built on whatever Retrofit that provider yields at
   * that moment.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideFaqApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqApi get() {
    // A null result throws NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFaqApi(retrofitProvider.get()));
  }
}
