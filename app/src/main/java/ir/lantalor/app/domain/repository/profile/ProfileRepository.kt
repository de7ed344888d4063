/*
 * Declares profile, support-ticket, notification and account-setting operations for the user. The
 * profile is exposed as a StateFlow that takes a caller-supplied CoroutineScope. Tickets and
 * notifications page through nullable cursor strings, and attachments are lists of Int ids, the
 * same type uploadImage returns.
 */
package ir.lantalor.app.domain.repository.profile

import android.content.Context
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.profile.Notification
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.model.profile.ProfileConfig
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.presentation.profile.support.AttachedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * clearUserData is the one clearing call that suspends, which is why ClearUserSessionDataUseCase
 * wraps it in runBlocking.
 */
interface ProfileRepository {
    suspend fun getSupportTickets(): List<Ticket>
    fun observeProfile(scope: CoroutineScope): StateFlow<ProfileConfig>
    /**
     * LoginUseCase calls this only after saveSession returns; if it throws, the session stays
     * saved while login reports failure.
     */
    suspend fun fetchProfileConfig()
    suspend fun createTicket(
        category: String,
        title: String,
        description: String,
        attachments: List<Int>
    ): Pair<String, Ticket>
    /**
     * Returns the messages together with a cursor to pass back on the next call; the cursor
     * argument is nullable for the first request.
     */
    suspend fun getTicketMessages(ticketId: Int, cursor: String?): Pair<List<TicketMessage>, String?>
    suspend fun sendTicketMessages(ticketId: Int, message: String?, attachments: List<Int>)
    /**
     * onProgress receives Float values during the upload; the Int result is nullable, so no id may
     * come back.
     */
    suspend fun uploadImage(
        context: Context,
        file: AttachedFile,
        onProgress: (Float) -> Unit
    ): Int?
    suspend fun updateUsername(username: String)
    suspend fun getSupportTicket(ticketId: Int): Ticket
    suspend fun getSupportCategories(): List<String>
    /**
     * The type filter is nullable, so callers can omit it; paging works through the same cursor
     * pair as ticket messages.
     */
    suspend fun getNotifications(cursor: String?, type: NotificationType?): Pair<List<Notification>, String?>
    suspend fun updateOtpEnabled(enabled: Boolean)
    suspend fun updateOtpPreference(isPhoneSelected: Boolean)
    /**
     * Takes no argument, so the implementation decides the new value.
     */
    suspend fun updateShowPaperOrderConfirm()
    suspend fun batchUpdateReadNotifications(ids: Set<Int>)
    suspend fun changeEmail(email: String)
    suspend fun changePhone(phone: String)
    suspend fun updateAvatar(avatar: LocalAvatar)
    suspend fun clearUserData()
}
