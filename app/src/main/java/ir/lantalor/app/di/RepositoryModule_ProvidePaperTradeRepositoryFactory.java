/*
 * Supplies the PaperTradeRepository as a PaperTradeRepositoryImpl wrapping an OrdersApi from one
 * injected provider. Each get call resolves the provider and builds a new instance, and the
 * singleton scope appears here only as metadata.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.OrdersApi;
import ir.lantalor.app.data.repository.paper.PaperTradeRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.PaperTradeRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePaperTradeRepositoryFactory implements Factory {
  public final Provider ordersApiProvider;

  private RepositoryModule_ProvidePaperTradeRepositoryFactory(
      Provider<OrdersApi> ordersApiProvider) {
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public final Object get() {
    // The OrdersApi is requested from its provider only when get runs, not when the factory is
    // constructed.
    OrdersApi ordersApi = (OrdersApi) ordersApiProvider.get();
    return (PaperTradeRepository) Preconditions.checkNotNullFromProvides(new PaperTradeRepositoryImpl(ordersApi));
  }
}
