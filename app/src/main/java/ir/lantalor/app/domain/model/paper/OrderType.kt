/*
 * Lists the order modes, made Parcelable so they can be put in Android bundles, and converts them
 * to and from API strings: fromString accepts dash, underscore or joined spellings in any case,
 * while apiValue gives one fixed spelling per mode.
 */
package ir.lantalor.app.domain.model.paper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OrderType : Parcelable {
    LIMIT, MARKET, STOP_LIMIT, OCO, OCO_SL, OCO_TP, PETTY_CONVERT;
    companion object {
        /**
         * The input is trimmed and lowercased before matching, so " Stop-Limit " yields
         * STOP_LIMIT; any other text throws an IllegalStateException through error.
         */
        fun fromString(value: String): OrderType = when (value.trim().lowercase()) {
            "limit"                 -> LIMIT
            "market"                -> MARKET
            "stop_limit", "stop-limit", "stoplimit" -> STOP_LIMIT
            "oco"                   -> OCO

            "oco-sl", "oco_sl", "ocosl"         -> OCO_SL
            "oco-tp", "oco_tp", "ocotp"         -> OCO_TP
            "petty_convert", "petty-convert", "pettyconvert" -> PETTY_CONVERT

            // Unknown values throw
            else -> error("Unknown order mode: $value")
        }

        /**
         * Modes offered for manual entry; canBeCreatedManually checks membership in this list, so
         * OCO_SL, OCO_TP and PETTY_CONVERT report false.
         */
        val manualOrderEntries: List<OrderType> = listOf(
            LIMIT,
            MARKET,
            STOP_LIMIT,
            OCO
        )
        private val historyOnlyEntries: List<OrderType> = listOf(
            OCO_SL,
            OCO_TP,
            PETTY_CONVERT
        )
    }

    /**
     * OCO_SL and OCO_TP use dashes while STOP_LIMIT uses an underscore; fromString accepts each value
     * back.
     */
    val apiValue: String
        get() = when (this) {
            LIMIT         -> "limit"
            MARKET        -> "market"
            STOP_LIMIT    -> "stop_limit"
            OCO           -> "oco"
            OCO_SL        -> "oco-sl"
            OCO_TP        -> "oco-tp"
            PETTY_CONVERT -> "petty_convert"
        }

    val canBeCreatedManually: Boolean
        get() = this in manualOrderEntries
}
