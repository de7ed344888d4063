/*
 * Exposes a Hilt-created variant of MarketsViewModel. It passes every injected dependency straight
 * to the base class and changes one thing: isLoggedIn is fixed to true. It adds no state and no
 * methods of its own, so everything apart from isLoggedIn is inherited unchanged.
 */
package ir.lantalor.app.presentation.markets

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.ObserveBookmarkedMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.RefreshBookmarksUseCase
import ir.lantalor.app.domain.usecase.paper.bookmark.ToggleMarketBookmarkUseCase
import ir.lantalor.app.domain.usecase.paper.market.GetMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.ObserveMarketsUseCase
import ir.lantalor.app.domain.usecase.paper.market.PollMarketsUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.ObserveSubscriptionPlansUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshActiveSubscriptionUseCase
import ir.lantalor.app.domain.usecase.subscription.RefreshSubscriptionPlansUseCase
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject

@HiltViewModel
class MarketsWithAllTabViewModel @Inject constructor(
    sessionManager: SessionManager,
    getMarketsUseCase: GetMarketsUseCase,
    observeBookmarkedMarketsUseCase: ObserveBookmarkedMarketsUseCase,
    toggleBookmarkUseCase: ToggleMarketBookmarkUseCase,
    refreshBookmarksUseCase: RefreshBookmarksUseCase,
    remoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase,
    pollMarketsUseCase: PollMarketsUseCase,
    observeMarketsUseCase: ObserveMarketsUseCase,
    observeActiveSubscriptionUseCase: ObserveActiveSubscriptionUseCase,
    observeSubscriptionPlansUseCase: ObserveSubscriptionPlansUseCase,
    refreshActiveSubscriptionUseCase: RefreshActiveSubscriptionUseCase,
    refreshSubscriptionPlansUseCase: RefreshSubscriptionPlansUseCase
) : MarketsViewModel(
    sessionManager = sessionManager,
    getMarketsUseCase = getMarketsUseCase,
    observeBookmarkedMarketsUseCase = observeBookmarkedMarketsUseCase,
    toggleBookmarkUseCase = toggleBookmarkUseCase,
    refreshBookmarksUseCase = refreshBookmarksUseCase,
    remoteConfigStateFlowUseCase = remoteConfigStateFlowUseCase,
    pollMarketsUseCase = pollMarketsUseCase,
    observeMarketsUseCase = observeMarketsUseCase,
    observeActiveSubscriptionUseCase = observeActiveSubscriptionUseCase,
    observeSubscriptionPlansUseCase = observeSubscriptionPlansUseCase,
    refreshActiveSubscriptionUseCase = refreshActiveSubscriptionUseCase,
    refreshSubscriptionPlansUseCase = refreshSubscriptionPlansUseCase
) {
    /**
     * This is a constant override and never reads the injected SessionManager, so this view model
     * always reports a logged-in user to any base-class logic that checks isLoggedIn.
     */
    override val isLoggedIn = true
}
