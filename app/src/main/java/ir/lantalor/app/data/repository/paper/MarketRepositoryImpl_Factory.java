/*
 * Supplies MarketRepositoryImpl instances, each built on the PublicPaperTradeApi returned by the
 * stored provider at get() time.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketRepositoryImpl_Factory implements Factory<MarketRepositoryImpl> {
  public final Provider<PublicPaperTradeApi> publicPaperTradeApiProvider;

  private MarketRepositoryImpl_Factory(Provider<PublicPaperTradeApi> publicPaperTradeApiProvider) {
    this.publicPaperTradeApiProvider = publicPaperTradeApiProvider;
  }

  /**
   * The order book and recent trade factories take the same PublicPaperTradeApi type; this factory
   * caches nothing, so each call builds a new repository.
   */
  @Override
  public MarketRepositoryImpl get() {
    return new MarketRepositoryImpl(publicPaperTradeApiProvider.get());
  }
}
