/*
 * Builds a Retrofit from a base URL and an OkHttp client, both read from providers on each get()
 * and passed in that order to the static method. That method sets the URL, makes the client the
 * call factory and adds Gson conversion before building, so every get() returns a new Retrofit.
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
public final class NetworkModule_ProvideUnauthenticatedRetrofitFactory implements Factory {
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideUnauthenticatedRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final Object get() {
    return provideUnauthenticatedRetrofit(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideUnauthenticatedRetrofit(String baseUrl, OkHttpClient okHttpClient) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // Retrofit throws IllegalArgumentException here for a string that is not an HTTP URL, and
    // build rejects a base URL whose path does not end in a slash.
    builder.baseUrl(baseUrl);
    // Every request goes through this client, so its interceptors and timeouts apply to all
    // services made from this Retrofit.
    builder.callFactory(okHttpClient);
    GsonConverterFactory factory = GsonConverterFactory.create();
    builder.converterFactories().add(factory);
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
