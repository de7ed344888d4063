/*
 * Builds a PaperOrderHistoryViewModel from three providers: the orders-history use case, the
 * user-order UI factory and the session manager. Each provider is asked for its value only at the
 * moment get() runs.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.orders.GetOrdersHistoryUseCase;
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory;
import ir.lantalor.app.utils.SessionManager;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaperOrderHistoryViewModel_Factory implements Factory {
  public final Provider<GetOrdersHistoryUseCase> ordersHistoryUseCaseProvider;

  public final Provider<UserOrderUiFactory> userOrderUiFactoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  private PaperOrderHistoryViewModel_Factory(
      Provider<GetOrdersHistoryUseCase> ordersHistoryUseCaseProvider,
      Provider<UserOrderUiFactory> userOrderUiFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.ordersHistoryUseCaseProvider = ordersHistoryUseCaseProvider;
    this.userOrderUiFactoryProvider = userOrderUiFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a new view model and asks every provider again, so whether instances are
    // shared depends on those providers; argument order must match the view model constructor.
    return new PaperOrderHistoryViewModel(ordersHistoryUseCaseProvider.get(), userOrderUiFactoryProvider.get(), sessionManagerProvider.get());
  }
}
