/*
 * Supplies the OrderBookRepository binding from three inputs: the public paper-trade API, an
 * observer of the same MarketDataObserver type that
 * RepositoryModule_ProvideMarketDataObserverFactory builds, and a use case for remote config
 * state. get() reads each provider, builds OrderBookRepositoryImpl with the values in field order
 * and returns it as the domain interface. Nothing is cached.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi;
import ir.lantalor.app.data.repository.paper.MarketDataObserver;
import ir.lantalor.app.data.repository.paper.OrderBookRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.OrderBookRepository;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderBookRepositoryFactory implements Factory {
  public final Provider<PublicPaperTradeApi> publicPaperTradeApiProvider;

  public final Provider<MarketDataObserver> marketDataObserverProvider;

  /**
   * Supplies the use case object itself; this factory only passes it along and never calls it.
   */
  public final Provider<GetRemoteConfigStateFlowUseCase> remoteConfigStateFlowUseCaseProvider;

  private RepositoryModule_ProvideOrderBookRepositoryFactory(
      Provider<PublicPaperTradeApi> publicPaperTradeApiProvider,
      Provider<MarketDataObserver> marketDataObserverProvider,
      Provider<GetRemoteConfigStateFlowUseCase> remoteConfigStateFlowUseCaseProvider) {
    this.publicPaperTradeApiProvider = publicPaperTradeApiProvider;
    this.marketDataObserverProvider = marketDataObserverProvider;
    this.remoteConfigStateFlowUseCaseProvider = remoteConfigStateFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    // All three reads happen before construction, so an exception from any provider means no
    // repository is made and the providers after it are not read.
    PublicPaperTradeApi publicPaperTradeApi = publicPaperTradeApiProvider.get();
    MarketDataObserver marketDataObserver = marketDataObserverProvider.get();
    GetRemoteConfigStateFlowUseCase remoteConfigStateFlowUseCase = remoteConfigStateFlowUseCaseProvider.get();
    return (OrderBookRepository) Preconditions.checkNotNullFromProvides(new OrderBookRepositoryImpl(publicPaperTradeApi, marketDataObserver,
        remoteConfigStateFlowUseCase));
  }
}
