package ir.lantalor.app.domain.usecase.paper.orderinfo

import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository
import javax.inject.Inject

/**
 * Holds only the injected subscription repository and defines no access check here.
 */
class CheckTradeAccessUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
)
