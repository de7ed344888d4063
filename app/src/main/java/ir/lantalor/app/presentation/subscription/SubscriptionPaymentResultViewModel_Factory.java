/*
 * Builds a SubscriptionPaymentResultViewModel on demand from a SavedStateHandle provider and a
 * provider of the active-subscription refresh use case.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentResultViewModel_Factory implements Factory<SubscriptionPaymentResultViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionUseCaseProvider;

  /**
   * Stores both providers unchanged; nothing is fetched from them until get() runs.
   */
  private SubscriptionPaymentResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefreshActiveSubscriptionUseCase> refreshActiveSubscriptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.refreshActiveSubscriptionUseCaseProvider = refreshActiveSubscriptionUseCaseProvider;
  }

  @Override
  public SubscriptionPaymentResultViewModel get() {
    // Each call reads the saved-state handle first, then the refresh use case, and returns a fresh
    // view model; whether those arguments are shared between view models is up to each provider's
    // binding.
    return new SubscriptionPaymentResultViewModel(savedStateHandleProvider.get(), refreshActiveSubscriptionUseCaseProvider.get());
  }
}
