package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class UpdateAvatarUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Any Throwable from updateAvatar, whatever its kind, is returned as a failure Result and never
     * rethrown to callers.
     */
    suspend operator fun invoke(avatar: LocalAvatar): Result<Unit> {
        return try {
            profileRepository.updateAvatar(avatar)
            return Result.success(Unit)
        } catch (error: Throwable) {
            return Result.failure(error)
        }
    }
}
