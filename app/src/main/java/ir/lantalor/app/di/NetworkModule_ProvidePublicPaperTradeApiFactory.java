package ir.lantalor.app.di;

import com.google.android.datatransport.runtime.a_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi;

import retrofit2.Retrofit;

/**
 * Scope and qualifier are recorded here as metadata only; get() keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePublicPaperTradeApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePublicPaperTradeApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // The Retrofit is read again on every call and passed, with the interface class, to a_2.g. A
    // null result throws NullPointerException.
    Retrofit retrofit = retrofitProvider.get();
    return Preconditions.checkNotNullFromProvides((PublicPaperTradeApi) a_2.g(NetworkModule.INSTANCE, retrofit,
        PublicPaperTradeApi.class));
  }
}
