/*
 * Checks an OTP code, then either opens a session from the returned tokens or applies a verified
 * phone or email change to the profile. Thrown errors become a failed Result.
 */
package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.ValidateOtp
import ir.lantalor.app.domain.repository.auth.AuthRepository
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.utils.SessionManager

import javax.inject.Inject

class ValidateOtpUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        contact: String, 
        code: String, 
        source: OtpSource, 
        isPhone: Boolean
    ): Result<Boolean> = runCatching {
        val request = ValidateOtp(contact, code)
        // A null result is not an error here; it sends control to the profile branch or to a false
        // result.
        val authTokens = authRepository.verifyOtp(request, source)
        
        if (authTokens != null) {
            // Tokens returned: start a session
            sessionManager.saveSession(authTokens.accessToken, authTokens.refreshToken, SessionManager.LoginSource.TWO_FACTOR)
            profileRepository.fetchProfileConfig()
        } else if (source == OtpSource.PROFILE) {
            // OTP for profile (phone/email)
            if (isPhone) {
                profileRepository.changePhone(contact)
            } else {
                profileRepository.changeEmail(contact)
            }
        }
        
        // Example: null tokens with a non-profile source give success(false). Tokens always give
        // true, even for PROFILE, and then the phone or email change is skipped.
        authTokens != null || source == OtpSource.PROFILE
    }
}
