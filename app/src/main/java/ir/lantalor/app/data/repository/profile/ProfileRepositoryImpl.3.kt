package ir.lantalor.app.data.repository.profile

import android.content.Context
import androidx.compose.foundation.lazy.d
import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource
import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.dto.profile.NotificationReadBatchRequest
import ir.lantalor.app.data.remote.dto.profile.OtpUpdateRequest
import ir.lantalor.app.data.remote.dto.profile.UsernameUpdateRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.presentation.profile.support.AttachedFile
import ir.lantalor.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val localDataSource: ProfileConfigLocalDataSource,
    private val userApi: UserApi,
    private val sessionManager: SessionManager,
) : ProfileRepository {

    override suspend fun getTicketMessages(ticketId: Int, cursor: String) = ApiCallHandler.safeApiCall {
        userApi.getTicketMessages(ticketId, cursor)
    }

    override suspend fun getSupportTickets() = ApiCallHandler.safeApiCall {
        userApi.getSupportTickets()
    }

    override suspend fun getSupportTicket(ticketId: Int) = ApiCallHandler.safeApiCall {
        userApi.getSupportTicket(ticketId)
    }

    override suspend fun getSupportCategories() = ApiCallHandler.safeApiCall {
        userApi.getSupportCategories()
    }

    override suspend fun sendTicketMessages(ticketId: Int, message: String, attachments: List<AttachedFile>) {
        ApiCallHandler.safeApiCall {
            userApi.sendTicketMessages(ticketId, message, attachments)
        }
    }

    /**
     * Eagerly starts collecting as soon as this is called and keeps going until the scope is
     * cancelled. Readers see DefaultProfileConfig until the stored config first emits.
     */
    override fun observeProfile(scope: CoroutineScope) = localDataSource.profileConfigFlow.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = ProfileConfigLocalDataSource.DefaultProfileConfig
    )

    override suspend fun updateOtpEnabled(enabled: Boolean) {
        ApiCallHandler.safeApiCall {
            userApi.updateOtpStatus(OtpUpdateRequest(isActive = enabled))
        }
    }

    /**
     * Only the local copy changes; no request is sent to the server.
     */
    override suspend fun changePhone(newPhone: String) = localDataSource.updatePhoneNumber(newPhone)

    override suspend fun changeEmail(newEmail: String) = localDataSource.updateEmailAddress(newEmail)

    override suspend fun updateShowPaperOrderConfirm() {
        // The confirmation is only ever switched off
        ApiCallHandler.safeApiCall {
            userApi.updateShowPaperOrderConfirm(false)
        }
    }

    override suspend fun updateUsername(username: String) {
        ApiCallHandler.safeApiCall {
            userApi.updateUsername(UsernameUpdateRequest(username = username))
        }
    }

    override suspend fun clearUserData() {
        // Clears local profile data only; nothing is sent to the server.
        localDataSource.clear()
    }

    override suspend fun createTicket(subject: String, category: String, message: String, attachments: List<AttachedFile>) =
        ApiCallHandler.safeApiCall {
            userApi.createTicket(subject, category, message, attachments)
        }

    override suspend fun fetchProfileConfig() {
        ApiCallHandler.safeApiCall {
            // The fetched profile is saved only after getMyProfile returns, and observeProfile
            // subscribers then receive it through the local flow.
            localDataSource.saveProfileConfig(userApi.getMyProfile().toProfileConfig())
        }
    }

    override suspend fun uploadImage(context: Context, file: AttachedFile, progress: d) = ApiCallHandler.safeApiCall {
        // The context is used to build the multipart part, and progress goes along with it.
        userApi.uploadImage(file.toMultipartPart(context, progress))
    }

    override suspend fun getNotifications(cursor: String, type: NotificationType) = ApiCallHandler.safeApiCall {
        userApi.getNotifications(cursor, type)
    }

    override suspend fun updateOtpPreference(enabled: Boolean) {
        ApiCallHandler.safeApiCall {
            // Uses the same request body as updateOtpEnabled but a different endpoint.
            userApi.updateOtpPreference(OtpUpdateRequest(isActive = enabled))
        }
    }

    override suspend fun batchUpdateReadNotifications(ids: Set<Int>) {
        ApiCallHandler.safeApiCall {
            // An empty set returns without a request, so callers may pass whatever they have
            // collected. Every id sent is marked read (true), never unread.
            if (ids.isNotEmpty()) {
                userApi.markNotificationsRead(NotificationReadBatchRequest(ids, true))
            }
        }
    }

    override suspend fun updateAvatar(avatar: LocalAvatar) {
        ApiCallHandler.safeApiCall {
            userApi.updateAvatar(avatar)
        }
    }
}
