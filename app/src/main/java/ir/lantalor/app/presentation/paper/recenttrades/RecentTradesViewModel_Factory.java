/*
 * Dagger factory that builds a new RecentTradesViewModel on each get, pulling the use case from
 * the provider at that moment.
 */
package ir.lantalor.app.presentation.paper.recenttrades;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.paper.market.ObserveRecentTradesUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentTradesViewModel_Factory implements Factory {
    /**
     * Source of the single constructor argument. It is resolved again on every get call.
     */
    public final Provider<ObserveRecentTradesUseCase> useCaseProvider;

    private RecentTradesViewModel_Factory(Provider<ObserveRecentTradesUseCase> provider) {
        useCaseProvider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call returns a distinct view model.
        return new RecentTradesViewModel(useCaseProvider.get());
    }
}
