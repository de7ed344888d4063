/*
 * Declares the Retrofit calls for changing contact details and the password. The modify-contact
 * pair follows the send-then-verify OTP pattern with the same request bodies as sign-in,
 * changePassword is a PATCH, and every call returns only a SuccessResponse.
 */
package ir.lantalor.app.data.remote.api.auth

import ir.lantalor.app.data.remote.dto.auth.ChangePasswordRequest
import ir.lantalor.app.data.remote.dto.auth.CheckEntranceRequest
import ir.lantalor.app.data.remote.dto.auth.ValidateOtpRequest
import ir.lantalor.app.data.remote.dto.common.SuccessResponse
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface ProfileAuthApi {
    @POST("usr/send-modify-contact-otp")
    suspend fun sendModifyContactOtp(
        @Body body: CheckEntranceRequest
    ): SuccessResponse

    @POST("usr/verify-modify-contact-otp")
    suspend fun verifyModifyContactOtp(
        @Body body: ValidateOtpRequest
    ): SuccessResponse

    @PATCH("usr/change-password")
    suspend fun changePassword(
        @Body body: ChangePasswordRequest
    ): SuccessResponse
}
