package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    // The repository answers with a Pair, wrapped here into a Result.
    suspend operator fun invoke(type: NotificationType?, cursor: String?) = runCatching {
        // Arguments are positional: cursor first, then type, the reverse of invoke's parameter
        // order.
        profileRepository.getNotifications(
            cursor,
            type,
        )
    }
}
