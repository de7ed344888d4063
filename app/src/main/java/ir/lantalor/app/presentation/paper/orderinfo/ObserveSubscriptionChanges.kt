/*
 * Forces an access recheck whenever the active subscription or the plans emit; combine waits until
 * both flows have emitted once.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import kotlinx.coroutines.flow.combine

internal suspend fun OrderInfoViewModel.observeSubscriptionChanges() {
    combine(
        observeActiveSubscriptionUseCase(),
        observeSubscriptionPlansUseCase()
    ) { active, plans -> Pair(active, plans) }.collect {
        checkAccessIfChanged(force = true)
    }
}
