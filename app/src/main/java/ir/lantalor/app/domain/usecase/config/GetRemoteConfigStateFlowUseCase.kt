/*
 * Wraps the remote config repository so callers can observe its configuration by invoking one
 * object.
 */
package ir.lantalor.app.domain.usecase.config

import ir.lantalor.app.domain.repository.config.RemoteConfigRepository
import javax.inject.Inject

class GetRemoteConfigStateFlowUseCase @Inject constructor(
    val repository: RemoteConfigRepository
) {
    /**
     * The result is whatever observeConfig returns, passed through unchanged.
     */
    operator fun invoke() = repository.observeConfig()
}
