/*
 * Requests a remote config fetch, passing forceUpdate through unchanged, and reports success or
 * any exception as a Result.
 */
package ir.lantalor.app.domain.usecase.config

import ir.lantalor.app.domain.repository.config.RemoteConfigRepository
import javax.inject.Inject

class FetchRemoteConfigUseCase @Inject constructor(private val repository: RemoteConfigRepository) {
    suspend operator fun invoke(forceUpdate: Boolean): Result<Unit> =
        runCatching { repository.fetchConfig(forceUpdate) }
}
