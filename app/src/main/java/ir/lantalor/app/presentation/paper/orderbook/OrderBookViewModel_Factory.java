/*
 * Dagger factory that builds an OrderBookViewModel from four providers: the order book use case,
 * the recent trade price use case, the active orders use case and the session manager. Each get()
 * call asks every provider for a value and constructs a new view model from the results.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.orderbook.GetOrderBookUseCase;
import ir.lantalor.app.domain.usecase.paper.orderbook.ObserveRecentTradePriceUseCase;
import ir.lantalor.app.domain.usecase.paper.orders.ObserveActiveOrdersUseCase;
import ir.lantalor.app.utils.SessionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderBookViewModel_Factory implements Factory {
    public final Provider getOrderBookUseCaseProvider;
    public final Provider observeActiveOrdersUseCaseProvider;
    public final Provider observeRecentTradePriceUseCaseProvider;
    public final Provider sessionManagerProvider;

    /**
     * The parameter order here, and the argument order in get(), put the recent trade price
     * provider before the active orders provider, even though the fields are declared the other
     * way round. Keep both orders aligned with the OrderBookViewModel constructor.
     */
    private OrderBookViewModel_Factory(Provider<GetOrderBookUseCase> getOrderBookUseCaseProvider, Provider<ObserveRecentTradePriceUseCase> observeRecentTradePriceUseCaseProvider, Provider<ObserveActiveOrdersUseCase> observeActiveOrdersUseCaseProvider, Provider<SessionManager> sessionManagerProvider) {
        this.getOrderBookUseCaseProvider = getOrderBookUseCaseProvider;
        this.observeRecentTradePriceUseCaseProvider = observeRecentTradePriceUseCaseProvider;
        this.observeActiveOrdersUseCaseProvider = observeActiveOrdersUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the constructor expects. The raw Provider
        // fields give no compile-time check, so a provider of the wrong type fails here with a
        // ClassCastException.
        return new OrderBookViewModel((GetOrderBookUseCase) this.getOrderBookUseCaseProvider.get(), (ObserveRecentTradePriceUseCase) this.observeRecentTradePriceUseCaseProvider.get(), (ObserveActiveOrdersUseCase) this.observeActiveOrdersUseCaseProvider.get(), (SessionManager) this.sessionManagerProvider.get());
    }
}
