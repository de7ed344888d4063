/*
 * Builds the OkHttpClient for authenticated calls: the auth interceptor and an HTTP logging
 * interceptor are chained, and the connect and read timeouts are raised. get() pulls both
 * interceptors from their providers and delegates to the static builder method, which other code
 * can also call directly.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.interceptor.AuthInterceptor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<AuthInterceptor> authInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private NetworkModule_ProvideAuthenticatedOkHttpClientFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthenticatedOkHttpClient(authInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static OkHttpClient provideAuthenticatedOkHttpClient(AuthInterceptor authInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    java.util.List interceptors = builder.interceptors();
    // Application interceptors run in list order, so authInterceptor sees each request first and
    // the logging interceptor records the request after any change it makes; responses pass back
    // through logging first.
    interceptors.add(authInterceptor);
    interceptors.add(loggingInterceptor);
    // Two of the client's timeouts are set to 30 seconds
    TimeUnit unit = TimeUnit.SECONDS;
    // The write timeout is not set, so it keeps OkHttp's default of 10 seconds, while connect and
    // read wait up to 30.
    builder.connectTimeout(30L, unit);
    builder.readTimeout(30L, unit);
    return Preconditions.checkNotNullFromProvides(new OkHttpClient(builder));
  }
}
