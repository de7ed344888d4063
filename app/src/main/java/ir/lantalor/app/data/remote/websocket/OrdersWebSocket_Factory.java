/*
 * Supplies OrdersWebSocket instances to Dagger from an OkHttpClient and a TokenManager. The Named
 * entry in the qualifier metadata shows that at least one of these is resolved through a named
 * binding rather than a default one.
 */
package ir.lantalor.app.data.remote.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.utils.TokenManager;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrdersWebSocket_Factory implements Factory<OrdersWebSocket> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  private OrdersWebSocket_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public final OrdersWebSocket get() {
    // Both providers are read on every call, so a new OrdersWebSocket is built each time unless
    // the factory is wrapped for singleton reuse.
    return new OrdersWebSocket(okHttpClientProvider.get(), tokenManagerProvider.get());
  }
}
