package ir.lantalor.app.di;

import com.google.android.datatransport.runtime.a_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.BookmarkMarketApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideBookmarkMarketApiFactory implements Factory<BookmarkMarketApi> {
  /**
   * Supplies the Retrofit that a_2.g receives on each get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideBookmarkMarketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkMarketApi get() {
    // The cast throws ClassCastException before the null check if the result is not a
    // BookmarkMarketApi. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides((BookmarkMarketApi) a_2.g(NetworkModule.INSTANCE, retrofitProvider.get(), BookmarkMarketApi.class));
  }
}
