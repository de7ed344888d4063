/*
 * Wraps user-account calls through Retrofit: notifications, profile settings, avatar and display
 * name, OTP settings, and support tickets with their messages and attachment upload. Paths here
 * have no leading slash, so each is appended to the base URL's path. Notification and
 * ticket-message lists come back as PaginatedListResponse. Each of these has a cursor-based call
 * and a companion call that takes a full page address. Suspend calls throw on a non-success HTTP
 * status, so callers must handle failures.
 */
package ir.lantalor.app.data.remote.api.profile

import ir.lantalor.app.data.remote.dto.PaginatedListResponse
import ir.lantalor.app.data.remote.dto.common.SuccessResponse
import ir.lantalor.app.data.remote.dto.profile.CategoryResponse
import ir.lantalor.app.data.remote.dto.profile.CreateTicketRequest
import ir.lantalor.app.data.remote.dto.profile.CreateTicketResponse
import ir.lantalor.app.data.remote.dto.profile.ModifyAvatarRequest
import ir.lantalor.app.data.remote.dto.profile.ModifyOtpEnabledRequest
import ir.lantalor.app.data.remote.dto.profile.ModifyOtpPreferenceRequest
import ir.lantalor.app.data.remote.dto.profile.ModifyProfileConfigRequest
import ir.lantalor.app.data.remote.dto.profile.ModifyProfileConfigResponse
import ir.lantalor.app.data.remote.dto.profile.ModifyUsernameRequest
import ir.lantalor.app.data.remote.dto.profile.NotificationReadBatchRequest
import ir.lantalor.app.data.remote.dto.profile.NotificationResponse
import ir.lantalor.app.data.remote.dto.profile.ProfileConfigResponse
import ir.lantalor.app.data.remote.dto.profile.SendTicketMessageDto
import ir.lantalor.app.data.remote.dto.profile.TicketMessageItem
import ir.lantalor.app.data.remote.dto.profile.TicketResponse
import ir.lantalor.app.data.remote.dto.profile.UploadResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface UserApi {

    /**
     * A null cursor or filter is omitted from the query, so passing both as null asks for the
     * unfiltered list without a cursor.
     */
    @GET("ntf/notifications/")
    suspend fun getNotifications(
        @Query("cursor") cursor: String?,
        @Query("notification_type") filter: String?,
    ): PaginatedListResponse<NotificationResponse>

    /**
     * The URL is used as given, replacing the base path and any query that would otherwise be
     * built here.
     */
    @GET
    suspend fun getNotificationsPage(
        @Url url: String,
    ): PaginatedListResponse<NotificationResponse>

    /**
     * The batch update answers with a paginated notification list, not a success flag.
     */
    @POST("ntf/notifications/batch-update/")
    suspend fun markNotificationsRead(
        @Body body: NotificationReadBatchRequest,
    ): PaginatedListResponse<NotificationResponse>

    @GET("usr/info")
    suspend fun getProfileInfo(): ProfileConfigResponse


    /**
     * Config changes return their own response type, while the other PATCH calls below return a
     * SuccessResponse.
     */
    @PATCH("usr/config")
    suspend fun updateProfileConfig(
        @Body body: ModifyProfileConfigRequest,
    ): ModifyProfileConfigResponse

    @PATCH("usr/modify-avatar")
    suspend fun modifyAvatar(
        @Body body: ModifyAvatarRequest,
    ): SuccessResponse

    @PATCH("usr/modify-display-name")
    suspend fun modifyDisplayName(
        @Body body: ModifyUsernameRequest,
    ): SuccessResponse


    @PATCH("usr/set-otp-preference")
    suspend fun setOtpPreference(
        @Body body: ModifyOtpPreferenceRequest,
    ): SuccessResponse

    @PATCH("usr/toggle-otp")
    suspend fun toggleOtp(
        @Body body: ModifyOtpEnabledRequest,
    ): SuccessResponse

    @POST("support/tickets")
    suspend fun createTicket(
        @Body body: CreateTicketRequest,
    ): CreateTicketResponse

    @GET("support/categories")
    suspend fun getSupportCategories(): List<CategoryResponse>

    @GET("support/tickets/{ticket_id}")
    suspend fun getTicket(
        @Path("ticket_id") id: Int,
    ): TicketResponse

    /**
     * The ticket id fills the path, and a null cursor is dropped from the query.
     */
    @GET("support/tickets/{ticket_id}/messages")
    suspend fun getTicketMessages(
        @Path("ticket_id") id: Int,
        @Query("cursor") cursor: String?,
    ): PaginatedListResponse<TicketMessageItem>

    @GET
    suspend fun getTicketMessagesPage(
        @Url url: String,
    ): PaginatedListResponse<TicketMessageItem>

    @GET("support/tickets")
    suspend fun getTickets(): List<TicketResponse>

    /**
     * Posts a message to the ticket whose id is in the path.
     */
    @POST("support/tickets/{ticket_id}/messages")
    suspend fun sendTicketMessage(
        @Path("ticket_id") id: Int,
        @Body body: SendTicketMessageDto,
    ): SuccessResponse

    @Multipart
    @POST("support/attachments/upload/")
    suspend fun uploadAttachment(
        @Part image: MultipartBody.Part,
    ): UploadResponse

}
