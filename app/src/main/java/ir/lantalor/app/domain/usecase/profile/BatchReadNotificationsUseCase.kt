/*
 * Marks the given notification ids as read through the profile repository in one call.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class BatchReadNotificationsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(ids: Set<Int>): Result<Unit> {
        // Any exception from the repository becomes a failed Result instead of propagating.
        return runCatching {
            profileRepository.batchUpdateReadNotifications(
                ids = ids
            )
        }
    }
}
