/*
 * Loads all support tickets from the profile repository and wraps any thrown error in a failed
 * Result.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class GetSupportTicketsUseCase @Inject constructor(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(): Result<List<Ticket>> = try {
        Result.success(repository.getSupportTickets())
    } catch (e: Throwable) {
        // No partial list is returned on error.
        Result.failure(e)
    }
}
