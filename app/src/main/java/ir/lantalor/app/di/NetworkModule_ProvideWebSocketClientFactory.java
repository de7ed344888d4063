/*
 * Builds an OkHttp client for WebSocket use. get() takes a logging interceptor from its provider
 * and passes it to the static builder method, which adds the interceptor, sets a ping interval and
 * a connect timeout, and turns off the read timeout. Each call yields a new client.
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
public final class NetworkModule_ProvideWebSocketClientFactory implements Factory {
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  private NetworkModule_ProvideWebSocketClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public final Object get() {
    return provideWebSocketClient(interceptorProvider.get());
  }

  public static OkHttpClient provideWebSocketClient(HttpLoggingInterceptor interceptor) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // An application interceptor, so it sees each request once.
    builder.interceptors().add(interceptor);
    TimeUnit unit = TimeUnit.SECONDS;
    // 15 second ping interval
    builder.pingInterval(15L, unit);
    // Only the initial connection is held to 20 seconds; once it is open, the timeout below
    // governs.
    builder.connectTimeout(20L, unit);
    // With no read timeout a quiet socket stays open, so liveness rests on the pings: OkHttp fails
    // the socket if a pong does not come back within the interval.
    TimeUnit millis = TimeUnit.MILLISECONDS;
    // A zero timeout means no timeout
    builder.readTimeout(0L, millis);
    return Preconditions.checkNotNullFromProvides(new OkHttpClient(builder));
  }
}
