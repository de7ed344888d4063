/*
 * Supplies PaperTradeWebSocket instances to Dagger by combining an OkHttpClient with the use case
 * that exposes the remote config state flow. The Named qualifier metadata shows that one of these
 * comes from a named binding. Unlike OrdersWebSocket_Factory, no TokenManager is passed in.
 */
package ir.lantalor.app.data.remote.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaperTradeWebSocket_Factory implements Factory<PaperTradeWebSocket> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider;

  private PaperTradeWebSocket_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.getRemoteConfigStateFlowUseCaseProvider = getRemoteConfigStateFlowUseCaseProvider;
  }

  @Override
  public final PaperTradeWebSocket get() {
    // The client is fetched before the use case, matching the constructor order, and every call
    // yields a new instance.
    return new PaperTradeWebSocket(okHttpClientProvider.get(), getRemoteConfigStateFlowUseCaseProvider.get());
  }
}
