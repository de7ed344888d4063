package ir.lantalor.app.domain.model.config

/**
 * Remote configuration values for the app.
 */
data class RemoteConfig(
    val fetchMethod: FetchMethod,
    val paperOrderBookPollingIntervalMs: Long,
    val paperRecentTradePricePollingIntervalMs: Long,
    val paperOpenOrdersPollingIntervalMs: Long,
    val paperActiveOrdersPollingIntervalMs: Long,
    val paperWalletPollingIntervalMs: Long,
    val marketsTabPollingIntervalMs: Long,
    val maxPollingRetry: Int,
    val socketRetryInterval: Long,
    val maxSocketRetry: Int,
    val paperExchangeName: String,
    val paperExchangeId: Int,
    val isSignalAvailable: Boolean,
    val isTerminalAvailable: Boolean,
    val minimumSupportedVersion: String,
    val preferredSupportedVersion: String,
    val highLoadMode: Boolean,
    val isGoogleEntranceEnabled: Boolean,
)
