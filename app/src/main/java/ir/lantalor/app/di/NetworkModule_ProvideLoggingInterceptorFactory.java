/*
 * Creates the HttpLoggingInterceptor that the authenticated OkHttpClient adds after its auth
 * interceptor. Each get() makes a new interceptor and sets its level before returning it.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // The no-argument constructor uses the library's default logger and starts at Level.NONE, so
    // without the next line nothing would be logged.
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // Log only request lines and status codes, so headers and bodies with credentials stay out of the log
    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
    return Preconditions.checkNotNullFromProvides(interceptor);
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
