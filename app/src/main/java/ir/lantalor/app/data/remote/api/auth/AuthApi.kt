/*
 * Declares the Retrofit endpoints for entrance checks, login, registration, Google sign-in and
 * password recovery, all as POSTs under usr/. The OTP flows go send-then-verify, sending a
 * CheckEntranceRequest and verifying with a ValidateOtpRequest. verifyLoginOtp, loginWithGoogle,
 * forgotPassword and setPassword return AuthTokensResponse, while the send calls and the
 * registration and forgot-password verify calls return only SuccessResponse. Every method except
 * refreshToken suspends.
 */
package ir.lantalor.app.data.remote.api.auth

import ir.lantalor.app.data.remote.dto.auth.AuthTokensResponse
import ir.lantalor.app.data.remote.dto.auth.CheckEntranceRequest
import ir.lantalor.app.data.remote.dto.auth.CheckEntranceResponse
import ir.lantalor.app.data.remote.dto.auth.GoogleIdTokenRequest
import ir.lantalor.app.data.remote.dto.auth.LoginVerifyPasswordRequest
import ir.lantalor.app.data.remote.dto.auth.LoginVerifyPasswordResponse
import ir.lantalor.app.data.remote.dto.auth.ResetPasswordRequest
import ir.lantalor.app.data.remote.dto.auth.SetPasswordRequest
import ir.lantalor.app.data.remote.dto.auth.ValidateOtpRequest
import ir.lantalor.app.data.remote.dto.common.SuccessResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * refreshToken returns a Call instead of suspending, so it can be executed synchronously outside a
 * coroutine; its body is a plain string map.
 */
interface AuthApi {

    /* ------------------------- ENTRANCE -------------------------- */

    @POST("usr/entrance")
    suspend fun checkEntrance(
        @Body request: CheckEntranceRequest
    ): CheckEntranceResponse


    /* ------------------------- LOGIN ------------------------------ */

    @POST("usr/login")
    suspend fun login(
        @Body request: LoginVerifyPasswordRequest
    ): LoginVerifyPasswordResponse


    /* --------------------- REGISTRATION OTP ----------------------- */

    @POST("usr/send-registration-otp")
    suspend fun sendRegistrationOtp(
        @Body body: CheckEntranceRequest
    ): SuccessResponse

    /**
     * Unlike verifyLoginOtp, this returns only a SuccessResponse and no tokens.
     */
    @POST("usr/verify-registration-otp")
    suspend fun verifyRegistrationOtp(
        @Body body: ValidateOtpRequest
    ): SuccessResponse
    /* ------------------------- SOCIAL ----------------------------- */

    @POST("usr/google")
    suspend fun loginWithGoogle(
        @Body body: GoogleIdTokenRequest
    ): AuthTokensResponse


    /* ----------------------- OTP (LOGIN) -------------------------- */

    @POST("usr/send-login-otp")
    suspend fun sendLoginOtp(
        @Body body: CheckEntranceRequest
    ): SuccessResponse

    /**
     * The login OTP check itself returns tokens, finishing that flow in one call.
     */
    @POST("usr/verify-login-otp")
    suspend fun verifyLoginOtp(
        @Body body: ValidateOtpRequest
    ): AuthTokensResponse


    /* ------------------------- PASSWORD --------------------------- */

    @POST("usr/send-forgot-password-otp")
    suspend fun sendForgotPasswordOtp(
        @Body body: CheckEntranceRequest
    ): SuccessResponse

    /**
     * Returns only a SuccessResponse; in this interface the recovery tokens come from
     * forgotPassword.
     */
    @POST("usr/verify-forgot-password-otp")
    suspend fun verifyForgotPasswordOtp(
        @Body body: ValidateOtpRequest
    ): SuccessResponse

    @POST("usr/forgot-password")
    suspend fun forgotPassword(
        @Body body: ResetPasswordRequest
    ): AuthTokensResponse

    @POST("usr/set-password")
    suspend fun setPassword(
        @Body body: SetPasswordRequest
    ): AuthTokensResponse


    /* ------------------------- TOKENS ----------------------------- */

    @POST("usr/token/refresh")
    fun refreshToken(
        @Body body: Map<String, String>
    ): Call<AuthTokensResponse>
}
