/*
 * Sets or changes the account password inside runCatching, so any thrown error becomes a failed
 * Result. The source picks between a plain password change and a set that returns tokens and opens
 * a session.
 */
package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.SetPassword
import ir.lantalor.app.domain.repository.auth.AuthRepository
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.utils.SessionManager

import javax.inject.Inject

class SetPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        contact: String, 
        password: String, 
        referralCode: String, 
        oldPassword: String,
        source: OtpSource
    ): Result<Unit> = runCatching {
        // In this branch contact and referralCode go unused, and every other source ignores
        // oldPassword.
        if (source == OtpSource.PROFILE) {
            // Profile flow: only the old and the new password are submitted
            authRepository.changePassword(oldPassword, password)
        } else {
            // Other flows get tokens back and start a session
            val request = SetPassword(contact, password, referralCode)
            val response = authRepository.setPassword(request, source)
            // The session is tagged REGISTER whatever the non-profile source was.
            sessionManager.saveSession(response.accessToken, response.refreshToken, SessionManager.LoginSource.REGISTER)
            // This runs after the session is saved, so if it throws, the session stays saved while
            // the caller still gets a failure.
            profileRepository.fetchProfileConfig()
        }
    }
}
