/*
 * Declares the authentication contract: entrance check, password, Google and OTP logins that yield
 * AuthTokens, password setup and change, and a shared flow of SMS OTP codes. OTP request,
 * verification and password setting each take an OtpSource alongside their payload.
 */
package ir.lantalor.app.domain.repository.auth

import ir.lantalor.app.domain.model.auth.AuthTokens
import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.GoogleIdToken
import ir.lantalor.app.domain.model.auth.LoginRegisterData
import ir.lantalor.app.domain.model.auth.LoginVerifyPassword
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.SetPassword
import ir.lantalor.app.domain.model.auth.ValidateOtp
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Authentication operations.
 */
interface AuthRepository {
    /**
     * Takes a CheckEntrance, the same type requestOtp later receives.
     */
    suspend fun checkEntrance(checkEntrance: CheckEntrance): LoginRegisterData
    /**
     * A null result means login produced no tokens; LoginUseCase turns that into success(false)
     * rather than a failure.
     */
    suspend fun loginWithPassword(loginVerifyPassword: LoginVerifyPassword): AuthTokens?
    suspend fun loginWithGoogle(googleIdToken: GoogleIdToken): AuthTokens
    suspend fun requestOtp(checkEntrance: CheckEntrance, source: OtpSource): Boolean
    /**
     * Returns nullable tokens, so callers must handle a null result as well as thrown errors.
     */
    suspend fun verifyOtp(validateOtp: ValidateOtp, source: OtpSource): AuthTokens?
    suspend fun setPassword(setPassword: SetPassword, source: OtpSource): AuthTokens
    suspend fun changePassword(oldPassword: String, newPassword: String)
    /**
     * Returns the MutableSharedFlow itself, so a collector holds a type it could also emit into.
     */
    fun observeSmsOtpCode(): MutableSharedFlow<String>
    /**
     * Does not suspend, so a received code can be pushed from plain callback code without a
     * coroutine.
     */
    fun emitSmsOtpCode(code: String)
}
