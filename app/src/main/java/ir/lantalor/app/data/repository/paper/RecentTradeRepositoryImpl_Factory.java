/*
 * Constructs RecentTradeRepositoryImpl from the PublicPaperTradeApi, a MarketDataObserver and the
 * GetRemoteConfigStateFlowUseCase, each fetched from its provider whenever get() is called. It
 * takes the same three dependency types as OrderBookRepositoryImpl_Factory. Recent trades and the
 * order book therefore share one MarketDataObserver when its provider returns the same instance.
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
public final class RecentTradeRepositoryImpl_Factory implements Factory<RecentTradeRepositoryImpl> {
  public final Provider<PublicPaperTradeApi> publicPaperTradeApiProvider;

  public final Provider<MarketDataObserver> marketDataObserverProvider;

  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider;

  private RecentTradeRepositoryImpl_Factory(
      Provider<PublicPaperTradeApi> publicPaperTradeApiProvider,
      Provider<MarketDataObserver> marketDataObserverProvider,
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider) {
    this.publicPaperTradeApiProvider = publicPaperTradeApiProvider;
    this.marketDataObserverProvider = marketDataObserverProvider;
    this.getRemoteConfigStateFlowUseCaseProvider = getRemoteConfigStateFlowUseCaseProvider;
  }

  /**
   * Nothing is cached, so every call asks all three providers again; a null from any provider
   * passes into the constructor unchecked.
   */
  @Override
  public RecentTradeRepositoryImpl get() {
    return new RecentTradeRepositoryImpl(publicPaperTradeApiProvider.get(), marketDataObserverProvider.get(), getRemoteConfigStateFlowUseCaseProvider.get());
  }
}
