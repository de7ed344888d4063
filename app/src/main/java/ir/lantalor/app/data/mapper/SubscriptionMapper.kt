/*
 * Maps subscription and payment data between network DTOs and domain models, from plans and
 * gateways to payment history, charge plans, the active subscription and sub-orders. Most
 * functions copy fields across. Transactions and the active subscription also derive display
 * values: plan icons, Persian titles, grouped amounts and remaining days. Remaining days are
 * measured against the device clock at the moment of mapping, so the result depends on when the
 * function is called.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.R
import ir.lantalor.app.data.remote.dto.subscription.ActiveSubscriptionResponse
import ir.lantalor.app.data.remote.dto.subscription.ChargePaymentRequest
import ir.lantalor.app.data.remote.dto.subscription.ChargePaymentResponse
import ir.lantalor.app.data.remote.dto.subscription.ChargesPlanDto
import ir.lantalor.app.data.remote.dto.subscription.PaymentGatewayResponse
import ir.lantalor.app.data.remote.dto.subscription.PaymentResponse
import ir.lantalor.app.data.remote.dto.subscription.SubOrderResponse
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionPaymentRequest
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionPaymentResponse
import ir.lantalor.app.data.remote.dto.subscription.SubscriptionPlanResponse
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.profile.TransactionStatus
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.ChargePayment
import ir.lantalor.app.domain.model.subscription.ChargePaymentUrl
import ir.lantalor.app.domain.model.subscription.ChargePlan
import ir.lantalor.app.domain.model.subscription.SubOrder
import ir.lantalor.app.domain.model.subscription.SubscriptionOrderPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionPayment
import ir.lantalor.app.domain.model.subscription.SubscriptionPaymentUrl
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.domain.model.subscription.Transaction
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.utils.TimeUtils
import ir.lantalor.store.api.PaymentGateway
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * orderModes is a comma-separated list. Entries are trimmed and empty pieces are dropped. For
 * example, "limit, oco," gives two entries mapped through OrderType.fromString.
 */
fun SubscriptionPlanResponse.toDomain(): SubscriptionPlan {
    // The plan type is derived from the English name through SubscriptionType.fromPlanName, and
    // realizedCost, not cost, fills priceAfterDiscount.
    return SubscriptionPlan(
        id = this.id,
        name = this.name,
        nameFa = this.nameFa,
        type = SubscriptionType.fromPlanName(this.name),
        description = this.description,
        price = this.cost,
        discount = this.discount,
        priceAfterDiscount = this.realizedCost,
        usdtAmount = this.usdtAmount,
        durationDays = this.durationDays,
        score = this.score,
        spotAllowed = this.spotAllowed,
        futuresAllowed = this.futuresAllowed,
        maxFuturesLeverage = this.maxFuturesLeverage,
        minCurrencyLayer = CurrencyLayer.fromValue(this.minCurrencyLayer),
        orderModes = this.orderModes.split(",").asSequence().map { it.trim() }.filter { it.isNotEmpty() }
            .map { apiValue -> OrderType.fromString(apiValue) }.toList(), // Convert "limit,oco" to list
        rechargeTimesLimit = this.rechargeTimesLimit,
        usdtAmountLimit = this.usdtAmountLimit,
        isSuggested = this.isSuggested
    )
}

fun PaymentGatewayResponse.toPaymentGateway(): PaymentGateway {
    return PaymentGateway(
        label = this.label,
        labelFa = this.labelFa,
        logoUrl = this.logo
    )
}

/**
 * The platform is fixed to "android" for both subscription and charge payment requests.
 */
fun SubscriptionPayment.toRequest(): SubscriptionPaymentRequest {
    return SubscriptionPaymentRequest(
        planId = this.planId,
        gateway = this.gatewayLabel,
        platform = "android"
    )
}

fun ChargePayment.toRequest(): ChargePaymentRequest {
    return ChargePaymentRequest(
        chargeId = this.chargeId,
        gateway = this.gatewayLabel,
        platform = "android"
    )
}

fun SubscriptionPaymentResponse.toDomain(): SubscriptionPaymentUrl {
    return SubscriptionPaymentUrl(
        redirectUrl = this.redirectUrl
    )
}
fun ChargePaymentResponse.toDomain(): ChargePaymentUrl {
    return ChargePaymentUrl(
        redirectUrl = this.redirectUrl
    )
}

fun PaymentResponse.toTransaction(): Transaction {
    return Transaction(
        id = this.id,
        icon = when (this.subscriptionPlanSummary?.name ?.let { SubscriptionType.fromPlanName(it) } ) {
            SubscriptionType.NONE -> R.drawable.plan_grey
            SubscriptionType.TRIAL -> R.drawable.plan_trial
            SubscriptionType.BRONZE -> R.drawable.plan_bronze
            SubscriptionType.SILVER -> R.drawable.plan_silver
            SubscriptionType.GOLD -> R.drawable.plan_gold
            null -> R.drawable.plus
        },
        title = this.subscriptionPlanSummary?.nameFA?.let { "خرید اشتراک $it" } ?: "افزایش اعتبار",
        status = TransactionStatus.entries.find { it.statusName.equals(this.status, ignoreCase = true) } ?: TransactionStatus.PENDING,
        priceInIRT = StringUtils.formatWithGrouping(this.amountInIRT.toString()),
        chargeInUSDT = this.charge?.amountInUSDT?.let { StringUtils.formatWithGrouping(StringUtils.stripTrailingZeros(it, null)) },
        time = TimeUtils.formatIsoTimeToPersian(this.createdAt, withSeconds = false),
        date = TimeUtils.formatIsoDateToPersian(this.createdAt),
        refID = this.refID
    )
}

/**
 * A null activeSubscriptionTotal enables every plan; otherwise a plan is enabled when the total
 * reaches its amount, so a total of 50 enables a 50 plan but not a 100 one.
 */
fun ChargesPlanDto.toChargePlan(activeSubscriptionTotal: Int?): ChargePlan {
    return ChargePlan(
        id = this.id,
        sku = this.sku,
        amountUSDT = this.amountUSDT,
        priceIRT = this.priceIRT,
        isEnabled = activeSubscriptionTotal == null || activeSubscriptionTotal >= this.amountUSDT
    )
}

/**
 * Integer division floors the days, so a period ending 36 hours from now gives 1, and one ending
 * in 10 hours gives 0, which still counts as active. A null or unparseable periodEnd also gives
 * -1.
 */
fun ActiveSubscriptionResponse.toActiveSubscription(): ActiveSubscription {
    // Whole days left until the period ends (86400000 ms per day), or -1 once it has passed
    val expirationDeltaDays = this.periodEnd?.let { expirationIso ->
        TimeUtils.parseIsoToMillis(expirationIso)
            ?.let { it - System.currentTimeMillis() }
            ?.takeIf { it > 0L }
            ?.let { it / 86400000L }
    } ?: -1L

    // The badge shows at least one day, so the 0 from a period ending within a day reads as 1;
    // ended subscriptions get a fixed Persian label instead.
    val expirationText = if (expirationDeltaDays >= 0) "فعال تا ${expirationDeltaDays.coerceAtLeast(1L)} روز" else "پایان\u200cیافته"

    // The end date is formatted in the Persian calendar with pattern F d. It is empty when the
    // subscription has ended, when the timestamp does not parse, or when formatting throws, since
    // runCatching turns any failure into an empty string.
    val expirationDate = if (expirationDeltaDays >= 0) this.periodEnd?.let { expirationIso ->
        TimeUtils.parseIsoToMillis(expirationIso)
            ?.let { millis -> runCatching { PersianDateFormat("F d").format(PersianDate(millis)) }.getOrDefault("") }
    } ?: "" else ""

    // daysUntilExpiry is also coerced to at least 1, so an ended subscription reports 1 as well;
    // only isActive separates it from one with a day left.
    return ActiveSubscription(
        type = SubscriptionType.fromPlanName(this.plan.name),
        id = this.id,
        title = this.plan.nameFA,
        subtitle = "کیف پول مجازی",
        durationBadge = expirationText,
        activeUntil = expirationDate,
        hintBadge = this.badgeText,
        isActive = expirationDeltaDays >= 0,
        daysUntilExpiry = expirationDeltaDays.coerceAtLeast(1L),
        remainingChargingTimes = this.remainingChargingTimes,
        remainingChargingUSDTAmount = this.remainingChargingUSDTAmount
    )
}

/**
 * Only the id and name of the nested plan are kept in SubscriptionOrderPlan.
 */
fun SubOrderResponse.toSubOrder(): SubOrder {
    return SubOrder(
        id = this.id,
        plan = SubscriptionOrderPlan(
            id = this.subscriptionPlan.id,
            name = this.subscriptionPlan.name
        ),
        createdAt = this.createdAt
    )
}
