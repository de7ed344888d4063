/*
 * Assembles the Retrofit instance for authenticated endpoints from the injected base URL and
 * OkHttpClient, with Gson as the body converter. get() resolves both providers and calls the
 * static method, which can also be called directly.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideAuthenticatedRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthenticatedRetrofit(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideAuthenticatedRetrofit(String baseUrl, OkHttpClient okHttpClient) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // Retrofit throws IllegalArgumentException here if the URL cannot be parsed or its path does
    // not end in a slash; a host-only URL passes.
    builder.baseUrl(baseUrl);
    // Use the given client for calls
    builder.client(okHttpClient);
    GsonConverterFactory factory = GsonConverterFactory.create();
    // Adding to converterFactories() has the same effect as addConverterFactory; build() places
    // Retrofit's built-in converters ahead of Gson.
    builder.converterFactories().add(factory);
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
