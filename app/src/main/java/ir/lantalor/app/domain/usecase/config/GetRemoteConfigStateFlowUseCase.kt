package ir.lantalor.app.domain.usecase.config

import ir.lantalor.app.domain.repository.config.RemoteConfigRepository
import javax.inject.Inject

/**
 * It defines no invoke, so callers use the public repository directly.
 */
class GetRemoteConfigStateFlowUseCase @Inject constructor(
    val repository: RemoteConfigRepository
)
