/*
 * Supplies the PriceAlertRepository by resolving a PriceAlertApi from its provider and wrapping it
 * in PriceAlertRepositoryImpl, building a new implementation on every get call.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.PriceAlertApi;
import ir.lantalor.app.data.repository.paper.PriceAlertRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePriceAlertRepositoryFactory implements Factory {
  public final Provider priceAlertApiProvider;

  private RepositoryModule_ProvidePriceAlertRepositoryFactory(
      Provider<PriceAlertApi> priceAlertApiProvider) {
    this.priceAlertApiProvider = priceAlertApiProvider;
  }

  @Override
  public final Object get() {
    PriceAlertApi priceAlertApi = (PriceAlertApi) priceAlertApiProvider.get();
    // The not-null check cannot fail for a freshly constructed object. The cast narrows the result
    // to the repository interface before it leaves as Object.
    return (PriceAlertRepository) Preconditions.checkNotNullFromProvides(new PriceAlertRepositoryImpl(priceAlertApi));
  }
}
