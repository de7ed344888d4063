/*
 * Hands the caller's coroutine scope to observeProfile and returns the repository's result as is,
 * with no Result wrapping.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class GetProfileConfigStateFlowUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    operator fun invoke(scope: CoroutineScope) = profileRepository.observeProfile(scope)
}
