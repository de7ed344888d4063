/*
 * Bundles what a charge screen needs: plans, payment gateways, availability, trial and active-plan
 * flags, and optional info.
 */
package ir.lantalor.app.domain.model.subscription

import ir.lantalor.store.api.PaymentGateway

data class ChargeData(
    val plans: List<ChargePlan>,
    val gateways: List<PaymentGateway>,
    val isAvailable: Boolean,
    val isTrial: Boolean,
    val hasActivePlan: Boolean,
    val info: String?,
)
