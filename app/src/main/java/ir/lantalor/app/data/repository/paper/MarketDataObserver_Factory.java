/*
 * Builds MarketDataObserver from a PaperTradeWebSocket and a SocketPollingCoordinator, pulling
 * both from providers on each get(). The orders repository factory also requests the
 * SocketPollingCoordinator type. Whether the two share one coordinator therefore depends on the
 * providers passed in, not on this class.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.websocket.PaperTradeWebSocket;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataObserver_Factory implements Factory<MarketDataObserver> {
  public final Provider<PaperTradeWebSocket> paperTradeWebSocketProvider;

  public final Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider;

  private MarketDataObserver_Factory(Provider<PaperTradeWebSocket> paperTradeWebSocketProvider,
      Provider<SocketPollingCoordinator> socketPollingCoordinatorProvider) {
    this.paperTradeWebSocketProvider = paperTradeWebSocketProvider;
    this.socketPollingCoordinatorProvider = socketPollingCoordinatorProvider;
  }

  /**
   * The websocket provider is queried before the coordinator provider.
   */
  @Override
  public MarketDataObserver get() {
    return new MarketDataObserver(paperTradeWebSocketProvider.get(), socketPollingCoordinatorProvider.get());
  }
}
