/*
 * Builds a SubscriptionScreenViewModel on demand from three providers: the subscription FAQ use
 * case, the major-coins market use case and the cached market image URL use case. Only the
 * providers are stored; each use case is obtained when get() runs.
 */
package ir.lantalor.app.presentation.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.market.GetCachedMarketImageUrlUseCase;
import ir.lantalor.app.domain.usecase.paper.market.GetMajorCoinsUseCase;
import ir.lantalor.app.domain.usecase.subscription.GetSubscriptionFaqUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionScreenViewModel_Factory implements Factory<SubscriptionScreenViewModel> {
  public final Provider<GetSubscriptionFaqUseCase> getSubscriptionFaqUseCaseProvider;

  public final Provider<GetMajorCoinsUseCase> getMajorCoinsUseCaseProvider;

  public final Provider<GetCachedMarketImageUrlUseCase> getCachedMarketImageUrlUseCaseProvider;

  /**
   * Stores the three providers unchanged; each has a distinct type, so swapping arguments fails to
   * compile.
   */
  private SubscriptionScreenViewModel_Factory(
      Provider<GetSubscriptionFaqUseCase> getSubscriptionFaqUseCaseProvider,
      Provider<GetMajorCoinsUseCase> getMajorCoinsUseCaseProvider,
      Provider<GetCachedMarketImageUrlUseCase> getCachedMarketImageUrlUseCaseProvider) {
    this.getSubscriptionFaqUseCaseProvider = getSubscriptionFaqUseCaseProvider;
    this.getMajorCoinsUseCaseProvider = getMajorCoinsUseCaseProvider;
    this.getCachedMarketImageUrlUseCaseProvider = getCachedMarketImageUrlUseCaseProvider;
  }

  @Override
  public SubscriptionScreenViewModel get() {
    // Each call reads the FAQ, major-coins and image-URL providers in that order and returns a new
    // view model. If one throws, the later ones are skipped and nothing is returned.
    return new SubscriptionScreenViewModel(getSubscriptionFaqUseCaseProvider.get(), getMajorCoinsUseCaseProvider.get(), getCachedMarketImageUrlUseCaseProvider.get());
  }
}
