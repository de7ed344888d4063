/*
 * Builds a PaperOrdersCoordinatorViewModel from a single provider of the order-events observing
 * use case, which is read when get() runs.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.orders.ObserveOrderEventsUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaperOrdersCoordinatorViewModel_Factory implements Factory {
  public final Provider<ObserveOrderEventsUseCase> observeOrderEventsUseCaseProvider;

  private PaperOrdersCoordinatorViewModel_Factory(
      Provider<ObserveOrderEventsUseCase> observeOrderEventsUseCaseProvider) {
    this.observeOrderEventsUseCaseProvider = observeOrderEventsUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a fresh view model and asks the provider again, so sharing of the use case
    // depends on how that provider is scoped.
    return new PaperOrdersCoordinatorViewModel(observeOrderEventsUseCaseProvider.get());
  }
}
