/*
 * Constructs OrderBookRepositoryImpl from three dependencies drawn from providers on every get():
 * the PublicPaperTradeApi, a MarketDataObserver and the GetRemoteConfigStateFlowUseCase. The
 * dependency types match RecentTradeRepositoryImpl_Factory's exactly. The two repositories
 * therefore share the same API, observer and config use case when their providers return shared
 * objects.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderBookRepositoryImpl_Factory implements Factory<OrderBookRepositoryImpl> {
  public final Provider<PublicPaperTradeApi> publicPaperTradeApiProvider;

  public final Provider<MarketDataObserver> marketDataObserverProvider;

  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider;

  private OrderBookRepositoryImpl_Factory(Provider<PublicPaperTradeApi> publicPaperTradeApiProvider,
      Provider<MarketDataObserver> marketDataObserverProvider,
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider) {
    this.publicPaperTradeApiProvider = publicPaperTradeApiProvider;
    this.marketDataObserverProvider = marketDataObserverProvider;
    this.getRemoteConfigStateFlowUseCaseProvider = getRemoteConfigStateFlowUseCaseProvider;
  }

  /**
   * Arguments resolve left to right, so a failure in the API provider stops the observer and
   * use-case providers from being called at all.
   */
  @Override
  public OrderBookRepositoryImpl get() {
    return new OrderBookRepositoryImpl(publicPaperTradeApiProvider.get(), marketDataObserverProvider.get(), getRemoteConfigStateFlowUseCaseProvider.get());
  }
}
