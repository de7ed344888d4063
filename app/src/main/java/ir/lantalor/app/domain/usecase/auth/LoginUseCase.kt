/*
 * Logs in with a username and password, stores the returned tokens as a login session, then
 * fetches the profile config. The outcome is a Result: true after a full login, false when the
 * repository returns no tokens, and a failure for any thrown error.
 */
package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.model.auth.LoginVerifyPassword
import ir.lantalor.app.domain.repository.auth.AuthRepository
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.utils.SessionManager
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileRepository
) {
    /**
     * Logs in and synchronizes the profile.
     */
    suspend operator fun invoke(username: String, password: String): Result<Boolean> {
        return try {
            val tokens = repository.loginWithPassword(
                LoginVerifyPassword(username, password)
            )
            // A null token pair yields success(false) without saving a session or fetching the
            // profile.
            if (tokens != null) {
                sessionManager.saveSession(
                    tokens.accessToken,
                    tokens.refreshToken,
                    SessionManager.LoginSource.LOGIN
                ).let {
                    // Runs only after saveSession returns; if fetchProfileConfig throws, the saved
                    // session stays but invoke returns failure.
                    profileRepository.fetchProfileConfig()
                    Result.success(true)
                }
            }else {
                Result.success(false)
            }
        } catch (e: Throwable) {
            // Errors from any step (the login call, saving the session or the profile fetch) end
            // up here.
            Result.failure(e)
        }
    }
}
