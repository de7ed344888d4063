/*
 * Signs a user in with Google. It gets a Google ID token through the Credential Manager and trades
 * it with AuthRepository for an access token and a refresh token. It stores those with
 * SessionManager, marked as a Google login, and then fetches the profile config. signInWithGoogle
 * returns its outcome as a Result, and invoke unwraps it with getOrThrow, so a failed sign-in
 * stops the chain before any repository call.
 */
package ir.lantalor.app.domain.usecase.auth

import android.content.Context

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

import ir.lantalor.app.domain.model.auth.GoogleIdToken
import ir.lantalor.app.domain.repository.auth.AuthRepository
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.utils.SessionManager

import javax.inject.Inject

class LoginWithGoogleUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileRepository
) {
    /**
     * Steps run in order and the first failure ends the chain as a failed Result. Because
     * saveSession runs before fetchProfileConfig, a failed sync still leaves the session saved.
     */
    suspend operator fun invoke(context: Context): Result<Unit> = runCatching {
        // Result Values
        val googleIdToken = signInWithGoogle(context = context).getOrThrow()

        // Request
        val loginResult = repository.loginWithGoogle(GoogleIdToken(googleIdToken))

        // Save Session
        sessionManager.saveSession(
            loginResult.accessToken,
            loginResult.refreshToken,
            SessionManager.LoginSource.GOOGLE
        )

        // Sync Profile
        profileRepository.fetchProfileConfig()
    }

    /**
     * Shows the Credential Manager request for the given context and returns the ID token string.
     * If anything goes wrong, it returns a failure holding whatever the flow threw.
     */
    private suspend fun signInWithGoogle(context: Context): Result<String> {
        val credentialManager =
            CredentialManager.create(context)

        // Auto-select lets one returning account sign in without a tap. Filtering is turned off,
        // so Google accounts that never authorized this app are offered too.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .setAutoSelectEnabled(true)
            .setFilterByAuthorizedAccounts(false)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        return try {
            val result = credentialManager.getCredential(
                context = context,
                request = request,
            )

            val credential = result.credential
            // Only a custom credential of the Google ID token type carries data that createFrom
            // can parse. Any other credential type becomes an exception, which the catch below
            // returns as a failure.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
                Result.success(googleCredential.idToken)
            } else {
                throw Exception("خطا در اتصال به گوگل")
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
