/*
 * Exposes remote config as a StateFlow and a suspending fetch that takes a force flag.
 */
package ir.lantalor.app.domain.repository.config

import ir.lantalor.app.domain.model.config.RemoteConfig
import kotlinx.coroutines.flow.StateFlow

interface RemoteConfigRepository {
    fun observeConfig(): StateFlow<RemoteConfig>
    suspend fun fetchConfig(force: Boolean): Any?
}
