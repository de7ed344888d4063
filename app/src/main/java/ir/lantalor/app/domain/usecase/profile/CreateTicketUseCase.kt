/*
 * Sends a support ticket's category, title, description and attachment list to the profile
 * repository and hands back its reply as a Result.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class CreateTicketUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    // The repository answers with a Pair, wrapped here into a Result.
    suspend operator fun invoke(
        category: String,
        title: String,
        description: String,
        attachments: List<Int>
    ) = runCatching {
        // A thrown exception becomes a failed Result; the success type is inferred from this call.
        profileRepository.createTicket(
            category = category,
            title = title,
            description = description,
            attachments = attachments,
        )
    }
}
