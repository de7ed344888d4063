/*
 * Builds the domain RemoteConfig from the remote config response in one mapping, copying most
 * fields as they arrive and filling defaults only for the two version strings and the two feature
 * flags.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.config.RemoteConfigResponse
import ir.lantalor.app.domain.model.config.FetchMethod
import ir.lantalor.app.domain.model.config.RemoteConfig

/**
 * Polling and retry values pass through unchanged. Missing version fields become "0.0.0" and
 * missing flags become false, so a response without them turns off high-load mode and Google
 * entrance.
 */
fun RemoteConfigResponse.toRemoteConfig(): RemoteConfig {
    // The fetch method string is the only field converted here, through FetchMethod.fromValue. The
    // polling intervals, retry counts and exchange fields are passed on with no range checks in
    // this mapping, so a zero or negative interval reaches RemoteConfig exactly as the server sent
    // it.
    return RemoteConfig(
        fetchMethod = FetchMethod.fromValue(this.fetchMethod),
        paperOrderBookPollingIntervalMs = this.paperOrderBookPollingIntervalMs,
        paperRecentTradePricePollingIntervalMs = this.paperRecentTradePricePollingIntervalMs,
        paperOpenOrdersPollingIntervalMs = this.paperOpenOrdersPollingIntervalMs,
        paperActiveOrdersPollingIntervalMs = this.paperActiveOrdersPollingIntervalMs,
        paperWalletPollingIntervalMs = this.paperWalletPollingIntervalMs,
        marketsTabPollingIntervalMs = this.marketsTabPollingIntervalMs,
        maxPollingRetry = this.maxPollingRetry,
        socketRetryInterval = this.socketRetryInterval,
        maxSocketRetry = this.maxSocketRetry,
        paperExchangeName = this.paperExchangeName,
        paperExchangeId = this.paperExchangeId,
        isSignalAvailable = this.isSignalAvailable,
        isTerminalAvailable = this.isTerminalAvailable,
        minimumSupportedVersion = this.minimumSupportedVersion ?: "0.0.0",
        preferredSupportedVersion = this.preferredSupportedVersion ?: "0.0.0",
        highLoadMode = this.highLoadMode ?: false,
        isGoogleEntranceEnabled = this.isGoogleEntranceEnabled ?: false
    )
}
