/*
 * Exposes the remote-config polling interval for active paper orders as a reusable getter.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.config.RemoteConfig

internal val paperActiveOrdersPollingIntervalMsRef: RemoteConfig.() -> Long =
    RemoteConfig::paperActiveOrdersPollingIntervalMs
