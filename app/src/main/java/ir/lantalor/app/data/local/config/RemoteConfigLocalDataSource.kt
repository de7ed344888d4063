/*
 * Keeps the last remote config in a Preferences DataStore file named "remote_config" and reads it
 * back as a RemoteConfig. configFlow turns each stored snapshot into a RemoteConfig, filling any
 * missing key from DEFAULT_CONFIG, and configState holds the latest of those values for
 * synchronous readers. saveConfig writes every field plus a fetch timestamp in one edit.
 * needsRefresh reads a single snapshot to decide whether a new fetch is due, so a successful
 * saveConfig is what resets its age check and fills its required keys.
 */
package ir.lantalor.app.data.local.config

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.lantalor.app.di.ApplicationScope
import ir.lantalor.app.domain.model.config.FetchMethod
import ir.lantalor.app.domain.model.config.RemoteConfig
import ir.lantalor.app.utils.retrieveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * Singleton scope gives the app one configState and one DataStore delegate for the "remote_config"
 * file.
 */
@Singleton
class RemoteConfigLocalDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    @ApplicationScope private val applicationScope: CoroutineScope
) {
    /**
     * These strings are the on-disk key names, so renaming one leaves the old value unread and the
     * field falls back to its default. lastFetchedTimeKey is not part of RemoteConfig; only
     * saveConfig writes it and only needsRefresh reads it.
     */
    object Keys {
        /**
         * Holds FetchMethod.value as a string and is converted back with FetchMethod.fromValue
         * when read.
         */
        val fetchMethodKey = stringPreferencesKey("config_fetch_method")
        val paperOrderBookPollingIntervalKey = longPreferencesKey("config_paper_order_book_polling_interval_ms")
        val paperRecentTradePricePollingIntervalKey = longPreferencesKey("config_paper_recent_trade_price_polling_interval_ms")
        val paperOpenOrdersPollingIntervalKey = longPreferencesKey("config_paper_open_orders_polling_interval_ms")
        val paperActiveOrdersPollingIntervalKey = longPreferencesKey("config_paper_active_orders_polling_interval_ms")
        val paperWalletPollingIntervalKey = longPreferencesKey("config_paper_wallet_polling_interval_ms")
        val marketsTabPollingIntervalKey = longPreferencesKey("config_markets_tab_polling_interval_ms")
        val maxPollingRetryKey = intPreferencesKey("config_max_polling_retry")
        val socketRetryIntervalKey = longPreferencesKey("config_socket_retry_interval")
        val maxSocketRetryKey = intPreferencesKey("config_max_socket_retry")
        val paperExchangeNameKey = stringPreferencesKey("config_paper_exchange_name")
        val paperExchangeIdKey = intPreferencesKey("config_paper_exchange_id")
        /**
         * Wall-clock milliseconds from System.currentTimeMillis, taken at the moment saveConfig
         * writes.
         */
        val lastFetchedTimeKey = longPreferencesKey("config_last_fetched_time")
        val isSignalAvailableKey = booleanPreferencesKey("config_is_signal_available")
        val isTerminalAvailableKey = booleanPreferencesKey("config_is_terminal_available")
        val msvStringKey = stringPreferencesKey("config_msv_string")
        val psvStringKey = stringPreferencesKey("config_psv_string")
        val highLoadModeKey = booleanPreferencesKey("config_high_load_mode")
        val isGoogleEntranceEnabledKey = booleanPreferencesKey("is_google_entrance_enabled")
    }

    /**
     * The delegate opens the DataStore on first access and reuses it afterwards.
     */
    private val Context.remoteConfigDataStore by preferencesDataStore(name = "remote_config")

    /**
     * The lambda runs once per preferences snapshot handed to it, so every stored change yields a
     * freshly built RemoteConfig.
     */
    val configFlow: Flow<RemoteConfig> = context.remoteConfigDataStore
        .retrieveData { prefs ->
            val defaultRemoteConfig = DEFAULT_CONFIG
            // This is the only field without a default applied here; a null string goes straight
            // to FetchMethod.fromValue, which decides the result.
            val fetchMethod = prefs[Keys.fetchMethodKey]
            // Each field falls back on its own, so a partly stored set mixes stored and default
            // values. For example, if only the order book interval is stored as 500, the result
            // has 500 there and 1000 for the recent trade interval.
            val paperOrderBookPollingInterval = prefs[Keys.paperOrderBookPollingIntervalKey] ?: defaultRemoteConfig.paperOrderBookPollingIntervalMs
            val paperRecentTradePricePollingInterval = prefs[Keys.paperRecentTradePricePollingIntervalKey] ?: defaultRemoteConfig.paperRecentTradePricePollingIntervalMs
            val paperOpenOrdersPollingInterval = prefs[Keys.paperOpenOrdersPollingIntervalKey] ?: defaultRemoteConfig.paperOpenOrdersPollingIntervalMs
            val paperActiveOrdersPollingInterval = prefs[Keys.paperActiveOrdersPollingIntervalKey] ?: defaultRemoteConfig.paperActiveOrdersPollingIntervalMs
            val paperWalletPollingInterval = prefs[Keys.paperWalletPollingIntervalKey] ?: defaultRemoteConfig.paperWalletPollingIntervalMs
            val marketsTabPollingInterval = prefs[Keys.marketsTabPollingIntervalKey] ?: defaultRemoteConfig.marketsTabPollingIntervalMs
            val maxPollingRetry = prefs[Keys.maxPollingRetryKey] ?: defaultRemoteConfig.maxPollingRetry
            val socketRetryInterval = prefs[Keys.socketRetryIntervalKey] ?: defaultRemoteConfig.socketRetryInterval
            val maxSocketRetry = prefs[Keys.maxSocketRetryKey] ?: defaultRemoteConfig.maxSocketRetry
            val paperExchangeName = prefs[Keys.paperExchangeNameKey] ?: defaultRemoteConfig.paperExchangeName
            val paperExchangeId = prefs[Keys.paperExchangeIdKey] ?: defaultRemoteConfig.paperExchangeId
            val isSignalAvailable = prefs[Keys.isSignalAvailableKey] ?: defaultRemoteConfig.isSignalAvailable
            val isTerminalAvailable = prefs[Keys.isTerminalAvailableKey] ?: defaultRemoteConfig.isTerminalAvailable
            // When these keys are absent, both versions read as "0.0.0" from DEFAULT_CONFIG.
            val msv = prefs[Keys.msvStringKey] ?: defaultRemoteConfig.minimumSupportedVersion
            val psv = prefs[Keys.psvStringKey] ?: defaultRemoteConfig.preferredSupportedVersion
            val highLoadMode = prefs[Keys.highLoadModeKey] ?: defaultRemoteConfig.highLoadMode
            val isGoogleEntranceEnabled = prefs[Keys.isGoogleEntranceEnabledKey] ?: defaultRemoteConfig.isGoogleEntranceEnabled
            RemoteConfig(
                fetchMethod = FetchMethod.fromValue(fetchMethod),
                paperOrderBookPollingIntervalMs = paperOrderBookPollingInterval,
                paperRecentTradePricePollingIntervalMs = paperRecentTradePricePollingInterval,
                paperOpenOrdersPollingIntervalMs = paperOpenOrdersPollingInterval,
                paperActiveOrdersPollingIntervalMs = paperActiveOrdersPollingInterval,
                paperWalletPollingIntervalMs = paperWalletPollingInterval,
                marketsTabPollingIntervalMs = marketsTabPollingInterval,
                maxPollingRetry = maxPollingRetry,
                socketRetryInterval = socketRetryInterval,
                maxSocketRetry = maxSocketRetry,
                paperExchangeName = paperExchangeName,
                paperExchangeId = paperExchangeId,
                isSignalAvailable = isSignalAvailable,
                isTerminalAvailable = isTerminalAvailable,
                minimumSupportedVersion = msv,
                preferredSupportedVersion = psv,
                highLoadMode = highLoadMode,
                isGoogleEntranceEnabled = isGoogleEntranceEnabled
            )
        }

    /**
     * Because of lazy, stateIn runs on first access. Eagerly then keeps collecting in
     * applicationScope until that scope ends. Until the first snapshot arrives from disk, the
     * value is DEFAULT_CONFIG, so a read right after first access can return defaults even when
     * stored values exist.
     */
    val configState: StateFlow<RemoteConfig> by lazy {
        configFlow.stateIn(applicationScope, SharingStarted.Eagerly, DEFAULT_CONFIG)
    }

    // True when a required value was never stored or the stored config is at least maxAgeMs old.
    suspend fun needsRefresh(maxAgeMs: Long): Boolean {
        // Takes one snapshot instead of observing, so the answer reflects the store at call time
        // only.
        val prefs = context.remoteConfigDataStore.data.first()
        // A missing timestamp counts as 0, making the age equal to the current epoch time, which
        // passes the check for any realistic maxAgeMs.
        val lastFetched = prefs[Keys.lastFetchedTimeKey] ?: 0L
        // Only these nine keys are required. A missing retry, socket, exchange or boolean key does
        // not by itself force a refresh. The comparison is inclusive: with lastFetched 1_000_000,
        // now 1_600_000 and maxAgeMs 600_000, the age is 600_000 and the result is true.
        return prefs[Keys.fetchMethodKey] == null ||
                prefs[Keys.paperOrderBookPollingIntervalKey] == null ||
                prefs[Keys.paperRecentTradePricePollingIntervalKey] == null ||
                prefs[Keys.paperOpenOrdersPollingIntervalKey] == null ||
                prefs[Keys.paperActiveOrdersPollingIntervalKey] == null ||
                prefs[Keys.paperWalletPollingIntervalKey] == null ||
                prefs[Keys.marketsTabPollingIntervalKey] == null ||
                prefs[Keys.msvStringKey] == null ||
                prefs[Keys.psvStringKey] == null ||
                System.currentTimeMillis() - lastFetched >= maxAgeMs
    }

    /**
     * Every field is written on each save, so nothing from an earlier config survives, and the
     * edit changes configFlow's input, which in turn updates configState.
     */
    suspend fun saveConfig(config: RemoteConfig) {
        // All writes in this edit block are committed together, so readers never see a
        // half-written config without its timestamp.
        context.remoteConfigDataStore.edit { prefs ->
            prefs[Keys.fetchMethodKey] = config.fetchMethod.value
            prefs[Keys.paperOrderBookPollingIntervalKey] = config.paperOrderBookPollingIntervalMs
            prefs[Keys.paperRecentTradePricePollingIntervalKey] = config.paperRecentTradePricePollingIntervalMs
            prefs[Keys.paperOpenOrdersPollingIntervalKey] = config.paperOpenOrdersPollingIntervalMs
            prefs[Keys.paperActiveOrdersPollingIntervalKey] = config.paperActiveOrdersPollingIntervalMs
            prefs[Keys.paperWalletPollingIntervalKey] = config.paperWalletPollingIntervalMs
            prefs[Keys.marketsTabPollingIntervalKey] = config.marketsTabPollingIntervalMs
            prefs[Keys.maxPollingRetryKey] = config.maxPollingRetry
            prefs[Keys.socketRetryIntervalKey] = config.socketRetryInterval
            prefs[Keys.maxSocketRetryKey] = config.maxSocketRetry
            prefs[Keys.paperExchangeNameKey] = config.paperExchangeName
            prefs[Keys.paperExchangeIdKey] = config.paperExchangeId
            prefs[Keys.isSignalAvailableKey] = config.isSignalAvailable
            prefs[Keys.isTerminalAvailableKey] = config.isTerminalAvailable
            prefs[Keys.msvStringKey] = config.minimumSupportedVersion
            prefs[Keys.psvStringKey] = config.preferredSupportedVersion
            prefs[Keys.highLoadModeKey] = config.highLoadMode
            prefs[Keys.isGoogleEntranceEnabledKey] = config.isGoogleEntranceEnabled
            // Written last, inside the same edit, so a completed save always both clears the
            // missing-key checks and restarts the age check in needsRefresh.
            prefs[Keys.lastFetchedTimeKey] = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * Serves two roles: the per-field fallback in configFlow and the initial value of
         * configState. The polling intervals are milliseconds, as their names say; for example,
         * open orders poll every 3000 ms and the wallet every 10000 ms unless stored values
         * override them.
         */
        private val DEFAULT_CONFIG = RemoteConfig(
            fetchMethod = FetchMethod.DEFAULT,
            paperOrderBookPollingIntervalMs = 1000,
            paperRecentTradePricePollingIntervalMs = 1000,
            paperOpenOrdersPollingIntervalMs = 3000,
            paperActiveOrdersPollingIntervalMs = 10000,
            paperWalletPollingIntervalMs = 10000,
            marketsTabPollingIntervalMs = 10000,
            maxPollingRetry = 5,
            socketRetryInterval = 10000,
            maxSocketRetry = 3,
            paperExchangeName = "binance",
            paperExchangeId = 1,
            isSignalAvailable = false,
            isTerminalAvailable = false,
            minimumSupportedVersion = "0.0.0",
            preferredSupportedVersion = "0.0.0",
            highLoadMode = false,
            isGoogleEntranceEnabled = false
        )
    }
}
