/*
 * Builds PaperTradeRepositoryImpl around the OrdersApi from its provider, the same API type
 * OrdersRepositoryImpl_Factory uses, creating a new repository on each get() call.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.OrdersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaperTradeRepositoryImpl_Factory implements Factory<PaperTradeRepositoryImpl> {
  public final Provider<OrdersApi> ordersApiProvider;

  /**
   * Only one provider is needed; it is kept as given and first used when get() runs.
   */
  private PaperTradeRepositoryImpl_Factory(Provider<OrdersApi> ordersApiProvider) {
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public PaperTradeRepositoryImpl get() {
    return new PaperTradeRepositoryImpl(ordersApiProvider.get());
  }
}
