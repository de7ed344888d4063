/*
 * Sends a text-only ticket message through the profile repository with no attachments, and reports
 * the outcome as a Result.
 */
package ir.lantalor.app.domain.usecase.profile

import ir.lantalor.app.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class SendTicketTextMessageUseCase @Inject constructor(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(ticketId: Int, text: String?): Result<Unit> = try {
        repository.sendTicketMessages(
            ticketId = ticketId,
            message = text,
            attachments = emptyList()
        )
        // Success is reported only after the send returns without throwing.
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
