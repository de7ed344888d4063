/*
 * Builds an OkHttp client that adds no credentials of its own. get() takes a logging interceptor
 * from its provider and hands it to the static builder method, which adds it as an application
 * interceptor and sets connect and read timeouts. A new client is built on every call.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideUnauthenticatedOkHttpClientFactory implements Factory {
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  private NetworkModule_ProvideUnauthenticatedOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public final Object get() {
    return provideUnauthenticatedOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClient provideUnauthenticatedOkHttpClient(
      HttpLoggingInterceptor interceptor) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Added through interceptors(), so OkHttp runs it once per call, ahead of retries and
    // redirects.
    builder.interceptors().add(interceptor);
    TimeUnit unit = TimeUnit.SECONDS;
    // Two 30 second timeouts of the builder
    builder.connectTimeout(30L, unit);
    // The read timeout limits each wait for data, not the whole call: a server that goes silent
    // for 31 seconds mid-response fails the call.
    builder.readTimeout(30L, unit);
    return Preconditions.checkNotNullFromProvides(new OkHttpClient(builder));
  }
}
