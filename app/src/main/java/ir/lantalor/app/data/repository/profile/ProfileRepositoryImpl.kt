/*
 * Serves the user profile by combining remote UserApi calls with the locally stored profile
 * config. Reads go through ProfileConfigLocalDataSource's flow, which observeProfile shares as a
 * StateFlow; remote updates such as updateUsername write the local copy only after the request
 * returns. Most overrides hand off to helper functions or callable classes that receive this
 * repository, userApi or localDataSource. Network failures become domain exceptions, through
 * ApiCallHandler.safeApiCall or, in getTicketMessages, through an explicit catch chain.
 */
package ir.lantalor.app.data.repository.profile

import android.content.Context
import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource
import ir.lantalor.app.data.mapper.toTicketMessages
import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.dto.profile.ModifyUsernameRequest
import ir.lantalor.app.data.remote.dto.profile.NotificationReadBatchRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.data.repository.profile.getNotifications as getNotificationsSafeApiCall
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.presentation.profile.support.AttachedFile
import ir.lantalor.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The dependencies are internal rather than private because helpers such as
 * SendTicketMessagesSafeApiCall and UpdateAvatarSafeApiCall receive this repository as an
 * argument.
 */
class ProfileRepositoryImpl @Inject constructor(
    internal val localDataSource: ProfileConfigLocalDataSource,
    internal val userApi: UserApi,
    internal val sessionManager: SessionManager,
) : ProfileRepository {

    // The work is the extension getNotifications in ProfileRepositoryImplNotifications.kt, called
    // under its import alias because this member would shadow it.
    override suspend fun getNotifications(cursor: String?, type: NotificationType?) = getNotificationsSafeApiCall(cursor, type)

    override suspend fun getTicketMessages(ticketId: Int, cursor: String?): Pair<List<TicketMessage>, String?> {
        // The try is an expression, so every catch branch must either yield a Pair or throw;
        // throwServerUnreachable therefore has to return Nothing for this to compile.
        return try {
            // Fetch by cursor when one is given; otherwise, or when that yields nothing, fetch by ticket id.
            val response = cursor?.takeIf { it.isNotEmpty() }?.let { userApi.getTicketMessagesPage(cursor) }
                ?: userApi.getTicketMessages(ticketId, cursor)

            // next is handed back to the caller, who passes it as cursor on the following call to
            // fetch the next page.
            val responseCursorValue = response.next
            // One result can map to several messages; for example, results mapping to 2 and 1
            // messages give a flat list of 3.
            val messages = response.results.flatMap {
                it.toTicketMessages()
            }

            Pair(messages, responseCursorValue)
        } catch (e: InvalidPasswordException) {
            throw e
        } catch (e: InvalidReferralCodeException) {
            throw e
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: HttpException) {
            // The catches are ordered from specific to general: UnknownHostException,
            // SocketTimeoutException and ConnectException all extend IOException, so they must
            // come before the IOException catch or they would never be reached.
            throw ApiCallHandler.toApiException(e)
        } catch (e: UnknownHostException) {
            throw NoInternetException()
        } catch (e: SocketTimeoutException) {
            throw NetworkTimeoutException()
        } catch (e: ConnectException) {
            throwServerUnreachable()
        } catch (e: IOException) {
            throw NetworkErrorException()
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates;
            // otherwise the final catch would wrap it as a plain Exception.
            throw e
        } catch (e: Exception) {
            // Any other failure is rethrown as a plain Exception that carries only the original
            // message.
            throw Exception(e.message)
        }
    }

    // From ProfileRepositoryImpl.3.kt: one page as the API answers it, without the paging and
    // mapping above.
    private suspend fun getTicketMessagesResponse(ticketId: Int, cursor: String) = ApiCallHandler.safeApiCall {
        userApi.getTicketMessages(ticketId, cursor)
    }

    override suspend fun getSupportTickets() = getSupportTicketsSafeApiCall()

    /**
     * The helper object is built and then called straight away through its invoke operator.
     */
    override suspend fun getSupportTicket(ticketId: Int) = GetSupportTicketSafeCall(userApi, ticketId)()

    override suspend fun getSupportCategories() = GetSupportCategoriesSafeCall(userApi)()

    override suspend fun sendTicketMessages(ticketId: Int, message: String?, attachments: List<Int>) {
        SendTicketMessagesSafeApiCall(this, ticketId, message, attachments)()
    }

    /**
     * With SharingStarted.Eagerly, collection starts at once and lasts as long as scope; readers
     * see defaultProfileConfig until the local source emits.
     */
    override fun observeProfile(scope: CoroutineScope) = localDataSource.profileConfigFlow.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = ProfileConfigLocalDataSource.defaultProfileConfig
    )

    override suspend fun updateOtpEnabled(enabled: Boolean) {
        updateOtpEnabledSafeApiCall(enabled)
    }

    /**
     * Only the local copy changes; no request is sent.
     */
    override suspend fun changePhone(phone: String) = localDataSource.updatePhone(phone)

    /**
     * Only the local copy changes; no request is sent.
     */
    override suspend fun changeEmail(email: String) = localDataSource.updateEmail(email)

    override suspend fun updateShowPaperOrderConfirm() {
        // The confirmation is only ever switched off
        updateShowPaperOrderConfirmSafely(false)
    }

    /**
     * If modifyDisplayName throws, the local username is left unchanged, because the local write
     * only runs after the request succeeds.
     */
    override suspend fun updateUsername(username: String) {
        ApiCallHandler.safeApiCall {
            val response = userApi.modifyDisplayName(ModifyUsernameRequest(username))
            localDataSource.updateUsername(username)
        }
    }

    // From ProfileRepositoryImpl.3.kt: the request alone; the local copy is not touched.
    private suspend fun updateUsernameRemote(username: String) {
        ApiCallHandler.safeApiCall {
            userApi.modifyDisplayName(ModifyUsernameRequest(displayName = username))
        }
    }

    override suspend fun clearUserData() {
        localDataSource.clear()
    }

    override suspend fun createTicket(category: String, title: String, description: String, attachments: List<Int>) =
        createTicketSafeApiCall(category, title, description, attachments)

    override suspend fun fetchProfileConfig() {
        // The fetched profile is saved only after the request returns, and observeProfile
        // subscribers then receive it through the local flow.
        fetchProfileConfigSafeApiCall()
    }

    /**
     * The file is streamed rather than loaded into memory, and the call returns the server's
     * attachment id.
     */
    override suspend fun uploadImage(context: Context, file: AttachedFile, onProgress: (Float) -> Unit): Int? {
        return ApiCallHandler.safeApiCall {
            userApi.uploadAttachment(file.toMultipartPart(context, onProgress)).attachmentId
        }
    }

    // From ProfileRepositoryImpl.3.kt: the same upload, answering the whole response.
    private suspend fun uploadImageResponse(context: Context, file: AttachedFile, progress: (Float) -> Unit) = ApiCallHandler.safeApiCall {
        userApi.uploadAttachment(file.toMultipartPart(context, progress))
    }

    /**
     * The content stream is opened only when the request body is written, so a content URI that
     * cannot be opened fails during sending, inside the caller's safeApiCall.
     */
    private fun AttachedFile.toMultipartPart(context: Context, onProgress: (Float) -> Unit): MultipartBody.Part {
        val file = this
        // A mimeType that cannot be parsed gives a null media type, and the part is then sent
        // without a content type.
        val mediaType = file.mimeType.toMediaTypeOrNull()

        // The declared length comes from file.size and onProgress is passed straight to the body,
        // which reports progress as it writes.
        val inputStreamRequestBody = InputStreamRequestBody(
            contentType = mediaType,
            contentLength = file.size,
            onProgress = onProgress,
            getInputStream = {
                // اینجا فایل رو باز میکنیم فقط در لحظه ارسال
                context.contentResolver.openInputStream(file.data)
                    ?: throw Exception("خطا در خواندن تصویر")
            }
        )
        // The server reads the upload from the form field named file, under the attached file's
        // original name.
        return MultipartBody.Part.createFormData(
            "file",
            file.name,
            inputStreamRequestBody
        )
    }

    // getNotifications(cursor, type) is the extension in ProfileRepositoryImplNotifications.kt.
    // From ProfileRepositoryImpl.3.kt: one page as the API answers it, unmapped.
    private suspend fun getNotificationsResponse(cursor: String, type: NotificationType) = ApiCallHandler.safeApiCall {
        userApi.getNotifications(cursor, type.key)
    }

    override suspend fun updateOtpPreference(isPhoneSelected: Boolean) {
        // Unlike most helpers here, this one is given the API and the local source explicitly
        // rather than the repository.
        updateOtpPreferenceSafeApiCall(isPhoneSelected, userApi, localDataSource)
    }

    override suspend fun batchUpdateReadNotifications(ids: Set<Int>) {
        ApiCallHandler.safeApiCall {
            // An empty set sends no request and returns normally; otherwise every id is marked in
            // a single request, with true as the read flag.
            if (ids.isNotEmpty()) {
                userApi.markNotificationsRead(NotificationReadBatchRequest(ids, true))
            }
        }
    }

    override suspend fun updateAvatar(avatar: LocalAvatar) {
        UpdateAvatarSafeApiCall(this, avatar)()
    }
}
