/*
 * Gson model of one portfolio wallet: an id, a nested CurrencyResponse, and non-nullable balance
 * and frozen amounts. Everything else is nullable: a delisting flag, yesterday's balance and
 * frozen, average bought price, and today's sold, bought, deposit and withdrawal values.
 */
package ir.lantalor.app.data.remote.dto.wallet

import com.google.gson.annotations.SerializedName
import ir.lantalor.app.data.remote.dto.paper.CurrencyResponse

/**
 * Those nullable fields default to null, so a Kotlin caller may construct one with just id,
 * currency, balance and frozen.
 */
data class WalletPortfolioResponse(
    // ── شناسهٔ کیف‌پول ───────────────────────────────
    @SerializedName("id")
    val id: Int,

    @SerializedName("currency")
    val currency: CurrencyResponse,

    // ── فعلی ──────────────────────────────────────────
    @SerializedName("balance")
    val balance: Double,

    @SerializedName("frozen")
    val frozen: Double,

    @SerializedName("to_be_delisted")
    val toBeDelisted: Boolean? = null,

    // ── دیروزی ‌ ──────────────────────────────────────
    @SerializedName("yesterday_balance")
    val yesterdayBalance: Double? = null,

    @SerializedName("yesterday_frozen")
    val yesterdayFrozen: Double? = null,

    // ── میانگین خرید و سنجش‌های روز ────────────────────
    @SerializedName("avg_bought_price")
    val avgBoughtPrice: Double? = null,

    @SerializedName("today_sold_amount")
    val todaySoldAmount: Double? = null,

    @SerializedName("today_bought_amount")
    val todayBoughtAmount: Double? = null,

    @SerializedName("today_deposit_value")
    val todayDepositValue: Double? = null,

    @SerializedName("today_withdrawal_value")
    val todayWithdrawalValue: Double? = null,
)
