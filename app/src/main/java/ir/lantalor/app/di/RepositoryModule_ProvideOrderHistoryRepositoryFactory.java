/*
 * Builds the singleton-scoped OrdersRepository from an orders API, an orders web socket, a socket
 * polling coordinator and the remote-config state flow use case, each taken from its own injected
 * provider, and hands them to OrdersRepositoryImpl. The constructor only stores the providers, so
 * nothing is resolved until get runs. Each get call resolves all four and constructs a new
 * repository, and this class caches none of them.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.paper.OrdersApi;
import ir.lantalor.app.data.remote.websocket.OrdersWebSocket;
import ir.lantalor.app.data.repository.paper.OrdersRepositoryImpl;
import ir.lantalor.app.data.repository.paper.SocketPollingCoordinator;
import ir.lantalor.app.domain.repository.paper.OrdersRepository;
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderHistoryRepositoryFactory implements Factory {
  /**
   * The fields are raw Provider types, so get must cast each result. A provider bound to the wrong
   * type fails with ClassCastException at that cast in get, not when the factory is built.
   */
  public final Provider ordersApiProvider;

  public final Provider ordersWebSocketProvider;

  public final Provider socketPollingCoordinatorProvider;

  public final Provider remoteConfigStateFlowUseCaseProvider;

  private RepositoryModule_ProvideOrderHistoryRepositoryFactory(
      Provider<OrdersApi> ordersApiProvider, Provider<OrdersWebSocket> ordersWebSocketProvider,
      Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider,
      Provider<GetRemoteConfigStateFlowUseCase> remoteConfigStateFlowUseCaseProvider) {
    this.ordersApiProvider = ordersApiProvider;
    this.ordersWebSocketProvider = ordersWebSocketProvider;
    this.socketPollingCoordinatorProvider = socketPollingCoordinatorProvider;
    this.remoteConfigStateFlowUseCaseProvider = remoteConfigStateFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    OrdersApi ordersApi = (OrdersApi) ordersApiProvider.get();
    OrdersWebSocket ordersWebSocket = (OrdersWebSocket) ordersWebSocketProvider.get();
    SocketPollingCoordinator socketPollingCoordinator = (SocketPollingCoordinator) socketPollingCoordinatorProvider.get();
    GetRemoteConfigStateFlowUseCase remoteConfigStateFlowUseCase = (GetRemoteConfigStateFlowUseCase) remoteConfigStateFlowUseCaseProvider.get();
    // The value comes from a new expression, so the Preconditions not-null check always passes
    // here. The result is narrowed to the OrdersRepository interface before it is returned as
    // Object.
    return (OrdersRepository) Preconditions.checkNotNullFromProvides(new OrdersRepositoryImpl(ordersApi, ordersWebSocket, socketPollingCoordinator, remoteConfigStateFlowUseCase));
  }
}
