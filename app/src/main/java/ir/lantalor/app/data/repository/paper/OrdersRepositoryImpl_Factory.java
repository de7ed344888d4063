/*
 * Assembles OrdersRepositoryImpl from four provider-supplied dependencies: the OrdersApi, an
 * OrdersWebSocket, a SocketPollingCoordinator and the GetRemoteConfigStateFlowUseCase. Each get()
 * call asks every provider again and returns a new repository, keeping nothing between calls.
 * MarketDataObserver_Factory takes the same coordinator type, so orders and market data reach one
 * coordinator when its provider returns a shared instance.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.OrdersApi;
import ir.lantalor.app.data.remote.websocket.OrdersWebSocket;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  public final Provider<OrdersApi> ordersApiProvider;

  public final Provider<OrdersWebSocket> ordersWebSocketProvider;

  public final Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider;

  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider;

  /**
   * Providers are stored in the order the repository constructor expects them, and get() passes
   * their results in that same order.
   */
  private OrdersRepositoryImpl_Factory(Provider<OrdersApi> ordersApiProvider,
      Provider<OrdersWebSocket> ordersWebSocketProvider,
      Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider,
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider) {
    this.ordersApiProvider = ordersApiProvider;
    this.ordersWebSocketProvider = ordersWebSocketProvider;
    this.socketPollingCoordinatorProvider = socketPollingCoordinatorProvider;
    this.getRemoteConfigStateFlowUseCaseProvider = getRemoteConfigStateFlowUseCaseProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    return new OrdersRepositoryImpl(ordersApiProvider.get(), ordersWebSocketProvider.get(), socketPollingCoordinatorProvider.get(), getRemoteConfigStateFlowUseCaseProvider.get());
  }
}
