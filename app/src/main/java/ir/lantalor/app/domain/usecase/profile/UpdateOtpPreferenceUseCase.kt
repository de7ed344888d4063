package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class UpdateOtpPreferenceUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Writes the flag through updateOtpPreference; any Throwable comes back as a failure Result.
     */
    suspend operator fun invoke(enabled: Boolean): Result<Unit> {
        return try {
            profileRepository.updateOtpPreference(enabled)
            return Result.success(Unit)
        } catch (error: Throwable) {
            return Result.failure(error)
        }
    }
}
