/*
 * Builds the RecentTradeRepository from a public paper-trade API, a market data observer and the
 * remote-config state flow use case. The constructor stores the three providers. get resolves them
 * in that same order and passes them straight to RecentTradeRepositoryImpl, producing a new
 * instance on each call.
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
import ir.lantalor.app.data.repository.paper.RecentTradeRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.RecentTradeRepository;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRecentTradeRepositoryFactory implements Factory {
  /**
   * These are raw Provider fields, so each value is cast in get. Those casts are where a wrongly
   * bound provider would surface.
   */
  public final Provider publicPaperTradeApiProvider;

  public final Provider marketDataObserverProvider;

  public final Provider remoteConfigStateFlowUseCaseProvider;

  private RepositoryModule_ProvideRecentTradeRepositoryFactory(
      Provider<PublicPaperTradeApi> publicPaperTradeApiProvider,
      Provider<MarketDataObserver> marketDataObserverProvider,
      Provider<GetRemoteConfigStateFlowUseCase> remoteConfigStateFlowUseCaseProvider) {
    this.publicPaperTradeApiProvider = publicPaperTradeApiProvider;
    this.marketDataObserverProvider = marketDataObserverProvider;
    this.remoteConfigStateFlowUseCaseProvider = remoteConfigStateFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    PublicPaperTradeApi publicPaperTradeApi = (PublicPaperTradeApi) publicPaperTradeApiProvider.get();
    MarketDataObserver marketDataObserver = (MarketDataObserver) marketDataObserverProvider.get();
    GetRemoteConfigStateFlowUseCase remoteConfigStateFlowUseCase = (GetRemoteConfigStateFlowUseCase) remoteConfigStateFlowUseCaseProvider.get();
    // The arguments go in the same order they were resolved. The not-null check always passes
    // because the object has just been constructed.
    return (RecentTradeRepository) Preconditions.checkNotNullFromProvides(new RecentTradeRepositoryImpl(publicPaperTradeApi, marketDataObserver, remoteConfigStateFlowUseCase));
  }
}
