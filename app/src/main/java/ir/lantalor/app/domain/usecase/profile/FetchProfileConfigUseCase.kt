/*
 * Triggers the profile repository's config fetch, turning any thrown exception into a failed
 * Result instead of propagating it.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class FetchProfileConfigUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching { profileRepository.fetchProfileConfig() }
    }
}
