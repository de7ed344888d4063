/*
 * Holds login state as a single StateFlow, seeded from whether both tokens are stored in
 * tokenManager.preferences. saveSession writes the tokens, sets the state to true and logs an
 * analytics event chosen by the login source. invalidateSession (and logout, which calls it)
 * removes the tokens, sets the state to false and then runs the session-clearing use case. Every
 * exposed flow property and getter returns the same read-only flow, so all readers see one value.
 */
package ir.lantalor.app.utils

import androidx.core.os.bundleOf
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.usecase.auth.ClearUserSessionDataUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SessionManager @Inject constructor(
    private val tokenManager: TokenManager,
    private val clearUserSessionDataUseCase: dagger.Lazy<ClearUserSessionDataUseCase>,
) : SessionStateProvider {
    /**
     * Starts as true only when both keys exist. A single stored token counts as logged out.
     */
    private val mutableSessionState = MutableStateFlow(
        tokenManager.preferences.contains("accessToken") &&
            tokenManager.preferences.contains("refreshToken"),
    )
    private val readOnlySessionState: StateFlow<Boolean> = mutableSessionState.asStateFlow()

    override fun getSessionState(): StateFlow<Boolean> = readOnlySessionState

    // The same login state, under the names its readers use.
    @get:JvmName("sessionStateValue")
    val sessionState: StateFlow<Boolean> get() = readOnlySessionState
    val isLoggedIn: StateFlow<Boolean> get() = readOnlySessionState
    val isLoggedInFlow: StateFlow<Boolean> get() = readOnlySessionState
    val loggedInState: StateFlow<Boolean> get() = readOnlySessionState
    val sessionStateFlow: StateFlow<Boolean> get() = readOnlySessionState

    // Profile sync runs only while logged in.
    val syncEnabled: StateFlow<Boolean> get() = readOnlySessionState

    fun observeSessionState(): StateFlow<Boolean> = readOnlySessionState

    fun logout() = invalidateSession()

    /**
     * Drops both tokens, marks the session as ended and clears the user's cached data.
     */
    fun invalidateSession() {
        tokenManager.preferences.edit()
            .remove("accessToken")
            .remove("refreshToken")
            .apply()
        // The state is already false by the time the clearing use case runs.
        mutableSessionState.value = false
        clearUserSessionDataUseCase.get().invoke()
    }

    fun saveSession(
        accessToken: String?,
        refreshToken: String?,
        source: LoginSource,
    ) {
        // The state becomes true after the write, whatever token values were passed.
        tokenManager.preferences.edit()
            .putString("accessToken", accessToken)
            .putString("refreshToken", refreshToken)
            .apply()
        mutableSessionState.value = true
        // LOGIN and TWO_FACTOR share the "user_login" event and differ only in the twoFactor flag.
        // REGISTER and GOOGLE send their own event names with no arguments.
        when (source) {
            LoginSource.LOGIN -> Analytics.logEvent(
                args =
                bundleOf(
                    "twoFactor" to false,
                ),
                name = "user_login",
            )

            LoginSource.TWO_FACTOR -> Analytics.logEvent(
                args =
                bundleOf(
                    "twoFactor" to true,
                ),
                name = "user_login",
            )

            LoginSource.REGISTER -> Analytics.logEvent(args = null, name = "user_signup_complete")
            LoginSource.GOOGLE -> Analytics.logEvent(args = null, name = "user_login_google")
        }
    }

    enum class LoginSource {
        TWO_FACTOR,
        LOGIN,
        REGISTER,
        GOOGLE,
    }
}
