/*
 * Names which selection sheet to open and carries the value the sheet starts from.
 */
package ir.lantalor.app.presentation.subscription.components

import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.ServiceType

/**
 * Because the interface is sealed, a when over a request can cover all three sheet kinds without
 * an else branch.
 */
sealed interface SubscriptionInfoSheetRequest {

    data class CurrencyLayerSheet(
        val initial: CurrencyLayer
    ) : SubscriptionInfoSheetRequest

    data class ServiceTypeSheet(
        val initial: ServiceType
    ) : SubscriptionInfoSheetRequest

    data class OrderTypeSheet(
        val initial: OrderType
    ) : SubscriptionInfoSheetRequest
}
