/*
 * Builds a PaperTradeAssetsViewModel from five providers. They supply the assets-visibility
 * observer, the wallet-portfolio use case, the session state provider, and the active-subscription
 * and subscription-plans observers. Nothing is resolved when the factory is constructed; each
 * provider is asked only when get() runs.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase;
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase;
import ir.lantalor.app.domain.usecase.wallet.GetWalletPortfolioUseCase;
import ir.lantalor.app.domain.usecase.wallet.ObserveAssetsVisibilityUseCase;
import ir.lantalor.app.utils.SessionStateProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaperTradeAssetsViewModel_Factory implements Factory {
  public final Provider<ObserveAssetsVisibilityUseCase> observeAssetsVisibilityUseCaseProvider;

  public final Provider<GetWalletPortfolioUseCase> walletPortfolioUseCaseProvider;

  /**
   * Despite its name, this field is the Provider wrapping a SessionStateProvider, and its get()
   * result is what reaches the view model.
   */
  public final Provider<SessionStateProvider> sessionStateProvider;

  public final Provider<ObserveActiveSubscriptionUseCase> activeSubscriptionUseCaseProvider;

  public final Provider<ObserveSubscriptionPlansUseCase> subscriptionPlansUseCaseProvider;

  /**
   * The parameters are stored in the same order the view model constructor expects them, which
   * keeps get() a straight pass-through.
   */
  private PaperTradeAssetsViewModel_Factory(
      Provider<ObserveAssetsVisibilityUseCase> observeAssetsVisibilityUseCaseProvider,
      Provider<GetWalletPortfolioUseCase> walletPortfolioUseCaseProvider,
      Provider<SessionStateProvider> sessionStateProvider,
      Provider<ObserveActiveSubscriptionUseCase> activeSubscriptionUseCaseProvider,
      Provider<ObserveSubscriptionPlansUseCase> subscriptionPlansUseCaseProvider) {
    this.observeAssetsVisibilityUseCaseProvider = observeAssetsVisibilityUseCaseProvider;
    this.walletPortfolioUseCaseProvider = walletPortfolioUseCaseProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.activeSubscriptionUseCaseProvider = activeSubscriptionUseCaseProvider;
    this.subscriptionPlansUseCaseProvider = subscriptionPlansUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model and queries all five providers again, in declaration
    // order. Sharing therefore depends on each provider's scope, and an exception from any
    // provider aborts construction before the view model exists.
    return new PaperTradeAssetsViewModel(observeAssetsVisibilityUseCaseProvider.get(), walletPortfolioUseCaseProvider.get(), sessionStateProvider.get(), activeSubscriptionUseCaseProvider.get(), subscriptionPlansUseCaseProvider.get());
  }
}
