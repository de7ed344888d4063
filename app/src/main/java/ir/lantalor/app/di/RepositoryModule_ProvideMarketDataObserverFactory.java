/*
 * Supplies a MarketDataObserver built from the paper-trade WebSocket and the
 * SocketPollingCoordinator. get() reads both providers and passes them to the MarketDataObserver
 * constructor. Unlike the repository factories beside it, no cast to a domain interface is
 * applied, and a new observer is made on each call.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket;
import ir.lantalor.app.data.repository.paper.MarketDataObserver;
import ir.lantalor.app.data.repository.paper.SocketPollingCoordinator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMarketDataObserverFactory implements Factory {
  public final Provider<PaperTradeWebSocket> paperTradeWebSocketProvider;

  public final Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider;

  private RepositoryModule_ProvideMarketDataObserverFactory(
      Provider<PaperTradeWebSocket> paperTradeWebSocketProvider,
      Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider) {
    this.paperTradeWebSocketProvider = paperTradeWebSocketProvider;
    this.socketPollingCoordinatorProvider = socketPollingCoordinatorProvider;
  }

  @Override
  public final Object get() {
    // The socket is read first and the coordinator second, matching the constructor's parameter
    // order; an exception from either leaves no observer built.
    PaperTradeWebSocket paperTradeWebSocket = paperTradeWebSocketProvider.get();
    SocketPollingCoordinator socketPollingCoordinator = socketPollingCoordinatorProvider.get();
    return Preconditions.checkNotNullFromProvides(new MarketDataObserver(paperTradeWebSocket, socketPollingCoordinator));
  }
}
