/*
 * Adds the stored access token as a Bearer header to each outgoing request and, when the server
 * answers 401, refreshes the tokens once under a lock shared by all requests through this
 * singleton. The token actually sent is compared with the one now stored, so a request that failed
 * after another thread had already refreshed simply retries without refreshing again. If no
 * refresh token exists or the refresh fails, the session is invalidated, an expiry event is logged
 * and the original 401 is returned. Otherwise the first response is closed and the request is
 * retried once with the current token.
 */
package ir.lantalor.app.data.remote.interceptor

import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.utils.SessionManager
import ir.lantalor.app.utils.TokenManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager,
    private val authApi: AuthApi,
    private val sessionManager: SessionManager
) : Interceptor {

    private val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val token = tokenManager.getAccessToken()

        if (token != null) {
            request = request.newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        }

        val response = chain.proceed(request)

        if (response.code == 401) {
            synchronized(lock) {
                val currentToken = tokenManager.getAccessToken()
                // Recovers the token this request carried; for example, sent "abc" while the store
                // now holds "xyz" means another thread refreshed, so refreshing is skipped and the
                // request retries with "xyz".
                val refreshedRequestToken = request.header("Authorization")?.removePrefix("Bearer ")

                // Refresh only if no other request has replaced the token meanwhile
                if (currentToken == refreshedRequestToken) {
                    // Try to refresh the token
                    val refreshToken = tokenManager.getRefreshToken()
                    var refreshed = false
                    if (refreshToken != null) {
                        try {
                            // Runs synchronously while holding the lock, so other 401s wait; a
                            // null body throws here and is treated like any other refresh failure.
                            val tokenResponse = authApi.refreshToken(mapOf("refresh" to refreshToken)).execute().body()!!
                            val newAccessToken = tokenResponse.access ?: tokenResponse.access!!
                            val newRefreshToken = tokenResponse.refresh ?: tokenResponse.refresh!!

                            tokenManager.saveTokens(newAccessToken, newRefreshToken)
                            refreshed = true
                        } catch (e: Exception) {
                            // Refresh failed -> force logout
                        }
                    }
                    if (!refreshed) {
                        sessionManager.invalidateSession()
                        Analytics.logEvent(null, "user_session_expired")
                        // The 401 response is returned still open, for the caller to consume.
                        return response
                    }
                }
            }

            // Retry original request with the current token
            response.close()
            // The retried response is returned as is, even if it is another 401.
            val newRequest = request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer ${tokenManager.getAccessToken()}")
                .build()
            return chain.proceed(newRequest)
        }
        return response
    }
}
