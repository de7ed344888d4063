package ir.lantalor.app.data.repository.auth

import com.google.gson.internal.c
import ir.lantalor.app.data.mapper.toGoogleIdTokenRequest
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.auth.AuthTokens
import ir.lantalor.app.domain.model.auth.GoogleIdToken
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class AuthRepositoryImpl(
    private val authApi: AuthApi
) {

    /**
     * Exchanges a Google ID token for access and refresh tokens, turning network and HTTP failures
     * into domain exceptions.
     */
    suspend fun loginWithGoogle(
        googleIdToken: GoogleIdToken
    ): AuthTokens? {

        // Catch order matters: UnknownHostException, SocketTimeoutException and ConnectException
        // extend IOException, so they must come before the IOException branch. Domain and
        // IllegalArgumentException failures are rethrown unchanged first so the final Exception
        // branch doesn't rewrap them.
        return try {

            val request = googleIdToken.toGoogleIdTokenRequest()
            val response = authApi.loginWithGoogle(request)

            AuthTokens(
                access = response.access,
                refresh = response.refresh
            )

        }
        catch (e: InvalidPasswordException) { throw e }
        catch (e: InvalidReferralCodeException) { throw e }
        catch (e: IllegalArgumentException) { throw e }

        // Map transport and HTTP failures to domain exceptions
        catch (e: HttpException) { throw ApiCallHandler.toApiException(e) }
        catch (e: UnknownHostException) { throw NoInternetException() }
        catch (e: SocketTimeoutException) { throw NetworkTimeoutException() }
        catch (e: ConnectException) { c.t(); null }
        catch (e: IOException) { throw NetworkErrorException() }
        catch (e: Exception) { throw Exception(e.message) }

    }

}
