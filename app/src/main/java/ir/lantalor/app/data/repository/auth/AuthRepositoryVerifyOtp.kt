package ir.lantalor.app.data.repository.auth

import ir.lantalor.app.data.mapper.toValidateOtpRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.auth.AuthTokens
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.ValidateOtp
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Calls the verification endpoint that matches [source]; only the login endpoint returns tokens.
 *
 * Password and referral errors are rethrown as they are, HTTP errors are converted by
 * [ApiCallHandler], and other transport failures are turned into network exceptions.
 *
 * @param otp the code being verified
 * @param source the flow whose verification endpoint is called
 * @return the tokens for a login, otherwise null
 */
internal suspend fun AuthRepositoryImpl.callVerifyOtp(
    otp: ValidateOtp,
    source: OtpSource
): AuthTokens? {
    // Mapping the request happens inside the try, so its failures go through the same handlers as
    // the network call.
    return try {
        val otpRequest = otp.toValidateOtpRequest()
        // Only the login branch yields tokens; the other flows call their endpoint just for its
        // success or failure and return null.
        when (source) {
            OtpSource.LOGIN -> {
                val response = authApi.verifyLoginOtp(otpRequest)
                AuthTokens(accessToken = response.access, refreshToken = response.refresh)
            }
            OtpSource.REGISTER -> {
                authApi.verifyRegistrationOtp(otpRequest)
                null
            }
            OtpSource.FORGOT_PASSWORD -> {
                authApi.verifyForgotPasswordOtp(otpRequest)
                null
            }
            OtpSource.PROFILE -> {
                profileAuthApi.verifyModifyContactOtp(otpRequest)
                null
            }
        }
    } catch (e: InvalidPasswordException) {
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        throw ApiCallHandler.toApiException(e)
    } catch (_: UnknownHostException) {
        throw NoInternetException()
    } catch (_: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (_: ConnectException) {
        throwServerUnreachable()
        null
    } catch (_: IOException) {
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Keeps only the message; the original type and cause are not carried over.
        throw Exception(e.message)
    }
}
