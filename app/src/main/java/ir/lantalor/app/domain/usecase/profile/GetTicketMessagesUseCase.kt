/*
 * Fetches a ticket's messages from the profile repository by ticket id and cursor, and returns
 * errors as a failed Result.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class GetTicketMessagesUseCase @Inject constructor(
    private val repository: ProfileRepository
) {
    /**
     * The repository's pair of messages and a nullable cursor is returned unchanged.
     */
    suspend operator fun invoke(ticketId: Int, cursor: String?): Result<Pair<List<TicketMessage>, String?>> = try {
        Result.success(
            repository.getTicketMessages(ticketId = ticketId, cursor = cursor)
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
