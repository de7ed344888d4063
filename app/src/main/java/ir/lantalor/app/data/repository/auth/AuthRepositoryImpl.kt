/*
 * Implements the authentication repository by calling two Retrofit APIs on the IO dispatcher and
 * relaying SMS one-time codes through a shared flow. The password-change and Google-login calls
 * run inside try blocks that turn HTTP and transport failures into domain exceptions. The other
 * calls delegate to top-level helpers with the same inputs. emitSmsOtpCode feeds the flow that
 * observeSmsOtpCode returns, so a collector must already be subscribed for a code to reach it.
 */
package ir.lantalor.app.data.repository.auth

import ir.lantalor.app.data.mapper.toGoogleIdTokenRequest
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi
import ir.lantalor.app.data.remote.dto.auth.ChangePasswordRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.auth.AuthTokens
import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.GoogleIdToken
import ir.lantalor.app.domain.model.auth.LoginRegisterData
import ir.lantalor.app.domain.model.auth.LoginVerifyPassword
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.SetPassword
import ir.lantalor.app.domain.model.auth.ValidateOtp
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.repository.auth.AuthRepository
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * One shared instance, so every collector of observeSmsOtpCode sees the same flow.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    internal val authApi: AuthApi,
    internal val profileAuthApi: ProfileAuthApi
) : AuthRepository {

    /**
     * No replay is configured, so a code emitted while nothing collects is not delivered to
     * later collectors. The one-slot buffer lets tryEmit hand a code to a collector that is there.
     */
    private val eventFlow by lazy { MutableSharedFlow<String>(extraBufferCapacity = 1) }

    /**
     * Succeeds when the API call returns without throwing. Every other outcome leaves this method
     * as an exception.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Unit =
        withContext(Dispatchers.IO) {
            try {
                val response = profileAuthApi.changePassword(
                    ChangePasswordRequest(oldPassword, newPassword)
                )
            } catch (e: HttpException) {
                // The safe call on errorResponse means an unparseable error body (null) falls
                // through to toApiException. Only the code "invalid_password" becomes
                // InvalidPasswordException, using the server's message or, failing that, the
                // built-in text.
                val errorResponse = ApiCallHandler.parseErrorResponse(e)
                if (errorResponse?.code == "invalid_password") {
                    throw InvalidPasswordException(
                        errorResponse.getErrorMessage() ?: "رمز عبور فعلی اشتباه است"
                    )
                } else {
                    throw ApiCallHandler.toApiException(e, errorResponse)
                }
            } catch (e: InvalidPasswordException) {
                throw e
            } catch (e: InvalidReferralCodeException) {
                throw e
            } catch (e: IllegalArgumentException) {
                throw e
            } catch (e: UnknownHostException) {
                throw NoInternetException()
            } catch (e: SocketTimeoutException) {
                throw NetworkTimeoutException()
            } catch (e: ConnectException) {
                // Refused connections go through the shared helper
                throwServerUnreachable()
            } catch (e: IOException) {
                throw NetworkErrorException()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only the message survives here; the original type and cause are dropped.
                throw Exception(e.message)
            }
        }


    override suspend fun requestOtp(entrance: CheckEntrance, source: OtpSource) =
        withContext(Dispatchers.IO) {
            // A null result only follows throwServerUnreachable(), which throws.
            safeRequestOtp(authApi, profileAuthApi, entrance, source)!!
        }

    override suspend fun loginWithGoogle(
        googleIdToken: GoogleIdToken
    ): AuthTokens = withContext(Dispatchers.IO) {

        // The ConnectException branch ends in null, which makes the whole try expression nullable.
        // The trailing !! after withContext restores the non-null AuthTokens return type.
        try {

            // On success the response's access and refresh fields are copied straight into
            // AuthTokens.
            val request = googleIdToken.toGoogleIdTokenRequest()
            val response = authApi.loginWithGoogle(request)

            AuthTokens(
                accessToken = response.access,
                refreshToken = response.refresh
            )

        }
        catch (e: InvalidPasswordException) { throw e }
        catch (e: InvalidReferralCodeException) { throw e }
        catch (e: IllegalArgumentException) { throw e }

        // Map transport and HTTP failures to domain exceptions
        catch (e: HttpException) { throw ApiCallHandler.toApiException(e) }
        catch (e: UnknownHostException) { throw NoInternetException() }
        catch (e: SocketTimeoutException) { throw NetworkTimeoutException() }
        catch (e: ConnectException) { throwServerUnreachable(); null }
        catch (e: IOException) { throw NetworkErrorException() }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) { throw Exception(e.message) }

    }!!

    override suspend fun setPassword(password: SetPassword, source: OtpSource) =
        withContext(Dispatchers.IO) {
            // The !! gives the declared result a non-null type, so a null from safeSetPasswordCall
            // would surface as a NullPointerException.
            safeSetPasswordCall(authApi, source, password)!!
        }

    /**
     * Every call returns the same lazily created flow, so all observers share the codes passed to
     * emitSmsOtpCode.
     */
    override fun observeSmsOtpCode() = eventFlow

    override suspend fun verifyOtp(otp: ValidateOtp, source: OtpSource) =
        withContext(Dispatchers.IO) {
            // Unlike the neighbouring methods, there is no !! here, so whatever type callVerifyOtp
            // returns is passed through as is.
            callVerifyOtp(otp, source)
        }

    override suspend fun checkEntrance(check: CheckEntrance) = withContext(Dispatchers.IO) {
        // As with setPassword, the !! makes the result non-null and throws if the helper returns
        // null.
        checkEntranceSafeCall(authApi, check)!!
    }

    override suspend fun loginWithPassword(login: LoginVerifyPassword) =
        withContext(Dispatchers.IO) {
            loginSafeCall(authApi, login)
        }

    /**
     * tryEmit does not suspend, so this can be called from non-coroutine code.
     */
    override fun emitSmsOtpCode(code: String) {
        // The return value is ignored, so a code that cannot be emitted is silently lost.
        eventFlow.tryEmit(code)
    }

}
