/*
 * Supplies the MarketRepository binding. get() reads a PublicPaperTradeApi from its provider and
 * wraps it in a new MarketRepositoryImpl on every call, keeping nothing between calls.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi;
import ir.lantalor.app.data.repository.paper.MarketRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.MarketRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMarketRepositoryFactory implements Factory {
  public final Provider<PublicPaperTradeApi> publicPaperTradeApiProvider;

  private RepositoryModule_ProvideMarketRepositoryFactory(
      Provider<PublicPaperTradeApi> publicPaperTradeApiProvider) {
    this.publicPaperTradeApiProvider = publicPaperTradeApiProvider;
  }

  @Override
  public final Object get() {
    PublicPaperTradeApi publicPaperTradeApi = publicPaperTradeApiProvider.get();
    // The cast fixes the result to the domain interface, so callers depend only on
    // MarketRepository.
    return (MarketRepository) Preconditions.checkNotNullFromProvides(new MarketRepositoryImpl(publicPaperTradeApi));
  }
}
