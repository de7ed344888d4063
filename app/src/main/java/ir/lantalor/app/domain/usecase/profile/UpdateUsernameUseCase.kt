package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class UpdateUsernameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Passes username unchanged, even empty, to updateUsername; any Throwable returns as a failure
     * Result.
     */
    suspend operator fun invoke(username: String): Result<Unit> {
        return try {
            profileRepository.updateUsername(username)
            return Result.success(Unit)
        } catch (error: Throwable) {
            return Result.failure(error)
        }
    }
}
