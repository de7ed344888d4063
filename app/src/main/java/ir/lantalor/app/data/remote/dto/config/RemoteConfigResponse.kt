/*
 * Holds the remote configuration read from the server, which Gson maps from snake_case JSON keys
 * onto these properties through @SerializedName. It carries polling intervals in milliseconds,
 * retry limits for polling and sockets, the paper exchange's name and id, feature switches, and
 * minimum and preferred version strings under the short keys msv and psv.
 */
package ir.lantalor.app.data.remote.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Only fetchMethod, the two version strings and the last two flags are nullable, so readers of
 * these must handle null; the flags default to false only when Kotlin code calls this constructor.
 */
data class RemoteConfigResponse(
    @SerializedName("fetch_method")
    val fetchMethod: String?,
    @SerializedName("paper_order_book_polling_interval_ms")
    val paperOrderBookPollingIntervalMs: Long,
    @SerializedName("paper_recent_trade_price_polling_interval_ms")
    val paperRecentTradePricePollingIntervalMs: Long,
    @SerializedName("paper_open_orders_polling_interval_ms")
    val paperOpenOrdersPollingIntervalMs: Long,
    @SerializedName("paper_active_orders_polling_interval_ms")
    val paperActiveOrdersPollingIntervalMs: Long,
    @SerializedName("paper_wallet_polling_interval_ms")
    val paperWalletPollingIntervalMs: Long,
    @SerializedName("markets_tab_polling_interval_ms")
    val marketsTabPollingIntervalMs: Long,
    @SerializedName("max_polling_retries")
    val maxPollingRetry: Int,
    @SerializedName("socket_retry_interval")
    val socketRetryInterval: Long,
    @SerializedName("max_socket_retries")
    val maxSocketRetry: Int,
    @SerializedName("paper_exchange_name")
    val paperExchangeName: String,
    @SerializedName("paper_exchange_id")
    val paperExchangeId: Int,
    @SerializedName("is_signal_available")
    val isSignalAvailable: Boolean,
    @SerializedName("is_terminal_available")
    val isTerminalAvailable: Boolean,
    @SerializedName("msv")
    val minimumSupportedVersion: String?,
    @SerializedName("psv")
    val preferredSupportedVersion: String?,
    @SerializedName("high_load_mode")
    val highLoadMode: Boolean? = false,
    @SerializedName("is_google_entrance_enabled")
    val isGoogleEntranceEnabled: Boolean? = false
)
