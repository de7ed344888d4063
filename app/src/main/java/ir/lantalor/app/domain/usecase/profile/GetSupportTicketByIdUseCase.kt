/*
 * Fetches one support ticket by id from the profile repository and turns any thrown error into a
 * failed Result.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class GetSupportTicketByIdUseCase @Inject constructor(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(ticketId: Int): Result<Ticket> = try {
        Result.success(repository.getSupportTicket(ticketId))
    } catch (e: Throwable) {
        // Errors reach callers only inside this Result.
        Result.failure(e)
    }
}
