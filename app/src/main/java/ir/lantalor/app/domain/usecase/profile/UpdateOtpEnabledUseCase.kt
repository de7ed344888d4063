package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class UpdateOtpEnabledUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Writes the flag through updateOtpEnabled; any Throwable comes back as a failure
     * Result.
     */
    suspend operator fun invoke(enabled: Boolean): Result<Unit> {
        return try {
            profileRepository.updateOtpEnabled(enabled)
            return Result.success(Unit)
        } catch (error: Throwable) {
            return Result.failure(error)
        }
    }
}
