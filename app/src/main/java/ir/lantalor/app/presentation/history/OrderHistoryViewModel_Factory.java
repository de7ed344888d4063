/*
 * A Dagger factory that creates a new OrderHistoryViewModel on each get call. It holds one
 * provider per constructor dependency. On each call it asks every provider in turn for the
 * orders-history use case, the markets use case, the user-order UI factory, the session state
 * provider and the SavedStateHandle. It then passes them in that order to the view model
 * constructor. Nothing is kept between calls, so two calls yield two separate view models.
 */
package ir.lantalor.app.presentation.history;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.GetOrdersHistoryUseCase;
import ir.lantalor.app.presentation.mapper.UserOrderUiFactory;
import ir.lantalor.app.utils.SessionStateProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistoryViewModel_Factory implements Factory {
  public final Provider getOrdersHistoryUseCaseProvider;

  public final Provider getMarketsUseCaseProvider;

  public final Provider userOrderUiFactoryProvider;

  public final Provider sessionStateProviderProvider;

  public final Provider savedStateHandleProvider;

  /**
   * The providers are set once here and are read only in get.
   */
  private OrderHistoryViewModel_Factory(
      Provider<GetOrdersHistoryUseCase> getOrdersHistoryUseCaseProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<UserOrderUiFactory> userOrderUiFactoryProvider,
      Provider<SessionStateProvider> sessionStateProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getOrdersHistoryUseCaseProvider = getOrdersHistoryUseCaseProvider;
    this.getMarketsUseCaseProvider = getMarketsUseCaseProvider;
    this.userOrderUiFactoryProvider = userOrderUiFactoryProvider;
    this.sessionStateProviderProvider = sessionStateProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final Object get() {
    // The fields are raw Provider types, so each result is cast. A provider returning the wrong
    // type fails here with ClassCastException, before the view model is built.
    GetOrdersHistoryUseCase getOrdersHistoryUseCase = (GetOrdersHistoryUseCase) getOrdersHistoryUseCaseProvider.get();
    GetMarketsUseCase getMarketsUseCase = (GetMarketsUseCase) getMarketsUseCaseProvider.get();
    UserOrderUiFactory userOrderUiFactory = (UserOrderUiFactory) userOrderUiFactoryProvider.get();
    SessionStateProvider sessionStateProvider = (SessionStateProvider) sessionStateProviderProvider.get();
    SavedStateHandle savedStateHandle = (SavedStateHandle) savedStateHandleProvider.get();
    return new OrderHistoryViewModel(getOrdersHistoryUseCase, getMarketsUseCase, userOrderUiFactory, sessionStateProvider, savedStateHandle);
  }
}
