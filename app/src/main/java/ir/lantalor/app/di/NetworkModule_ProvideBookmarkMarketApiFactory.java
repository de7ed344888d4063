/*
 * Supplies BookmarkMarketApi to the dependency graph: each get() takes a Retrofit from its
 * provider, passes it to NetworkModule's provideBookmarkMarketApi and rejects a null result.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only metadata here; this factory keeps no instance, so every get() calls
 * provideBookmarkMarketApi again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideBookmarkMarketApiFactory implements Factory<BookmarkMarketApi> {
  /**
   * Supplies the Retrofit that provideBookmarkMarketApi receives on each get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideBookmarkMarketApiFactory(Provider<Retrofit> retrofitProvider) {
    // The provider is stored but not called, so no Retrofit is requested until get() runs.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkMarketApi get() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookmarkMarketApi(retrofitProvider.get()));
  }
}
