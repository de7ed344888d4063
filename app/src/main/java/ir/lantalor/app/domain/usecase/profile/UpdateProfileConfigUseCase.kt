package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class UpdateProfileConfigUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Only runs updateShowPaperOrderConfirm; success means that call returned without throwing, nothing
     * more.
     */
    suspend operator fun invoke(): Result<Unit> {
        return try {
            profileRepository.updateShowPaperOrderConfirm()
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
