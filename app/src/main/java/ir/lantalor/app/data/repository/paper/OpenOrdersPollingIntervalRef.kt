/*
 * Property reference to the paper open-orders polling interval in remote config.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.config.RemoteConfig

internal val openOrdersPollingIntervalRef =
    RemoteConfig::paperOpenOrdersPollingIntervalMs
