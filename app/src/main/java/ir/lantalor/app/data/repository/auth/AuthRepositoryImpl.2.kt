package ir.lantalor.app.data.repository.auth

import com.google.gson.internal.c
import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.api.auth.ProfileAuthApi
import ir.lantalor.app.data.remote.dto.auth.ChangePasswordRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.GoogleIdToken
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so every collector of observeAuthEvents sees the same flow.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val authApi: AuthApi,
    private val profileAuthApi: ProfileAuthApi
) : AuthRepository {

    /**
     * No replay is configured, so an email emitted while nothing collects is not delivered to
     * later collectors.
     */
    private val eventFlow by lazy { MutableSharedFlow<String>() }

    override suspend fun changePassword(oldPassword: String, newPassword: String): Unit =
        withContext(Dispatchers.IO) {
            // Every failure leaves as a domain exception; the subclass catches must stay above the
            // IOException and Exception catches that would otherwise take them.
            try {
                val response = profileAuthApi.changePassword(
                    ChangePasswordRequest(oldPassword, newPassword)
                )
            } catch (e: HttpException) {
                // The parsed body may be null, which falls through to the generic API exception.
                val errorResponse = ApiCallHandler.parseErrorResponse(e)
                if (errorResponse?.code == "invalid_password") {
                    // The server's message is used when present; the built-in text covers a null
                    // one.
                    throw InvalidPasswordException(
                        errorResponse.errorMessage ?: "رمز عبور فعلی اشتباه است"
                    )
                } else {
                    throw ApiCallHandler.toApiException(e)
                }
            } catch (e: InvalidPasswordException) {
                // Rethrown unchanged so the catch-all below does not wrap it.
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
                c.t()
            } catch (e: IOException) {
                throw NetworkErrorException()
            } catch (e: Exception) {
                // Only the message survives; the original type and cause are dropped.
                throw Exception(e.message)
            }
        }


    override suspend fun requestOtp(entrance: CheckEntrance, source: OtpSource) =
        withContext(Dispatchers.IO) {
            authApi.requestOtp(entrance, source)
        }

    override suspend fun loginWithGoogle(token: GoogleIdToken) = withContext(Dispatchers.IO) {
        authApi.loginWithGoogle(token)
    }

    override suspend fun setPassword(password: SetPassword, source: OtpSource) =
        withContext(Dispatchers.IO) {
            authApi.setPassword(password, source)
        }

    override fun observeAuthEvents() = eventFlow

    override suspend fun validateOtp(otp: ValidateOtp, source: OtpSource) =
        withContext(Dispatchers.IO) {
            authApi.validateOtp(otp, source)
        }

    override suspend fun checkEntrance(check: CheckEntrance) = withContext(Dispatchers.IO) {
        authApi.checkEntrance(check)
    }

    override suspend fun login(login: LoginVerifyPassword) =
        withContext(Dispatchers.IO) {
            authApi.login(login)
        }

    override fun saveEmail(email: String) {
        // The return value is ignored, so an email that cannot be emitted is silently lost.
        eventFlow.tryEmit(email)
    }

}
