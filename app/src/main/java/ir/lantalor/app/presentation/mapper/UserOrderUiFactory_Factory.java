/*
 * Dagger factory for UserOrderUiFactory: get() takes a GetCachedMarketByCodeUseCase from the
 * stored provider and passes it to the constructor, so each call builds a new UserOrderUiFactory.
 */
package ir.lantalor.app.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.market.GetCachedMarketByCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserOrderUiFactory_Factory implements Factory<UserOrderUiFactory> {
  public final Provider<GetCachedMarketByCodeUseCase> getCachedMarketByCodeUseCaseProvider;

  private UserOrderUiFactory_Factory(
      Provider<GetCachedMarketByCodeUseCase> getCachedMarketByCodeUseCaseProvider) {
    this.getCachedMarketByCodeUseCaseProvider = getCachedMarketByCodeUseCaseProvider;
  }

  @Override
  public UserOrderUiFactory get() {
    // The provider is asked again on every call, so whether callers share one use case depends on
    // how that provider is scoped.
    return new UserOrderUiFactory(getCachedMarketByCodeUseCaseProvider.get());
  }
}
