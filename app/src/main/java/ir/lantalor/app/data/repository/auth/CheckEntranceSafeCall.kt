/*
 * Asks the auth API whether a contact should log in or register, and turns the reply into domain
 * data. The contact is wrapped in a request, and the reply's status text picks a
 * LoginRegisterStatus. The masked contact comes from the reply or, if that is missing, from the
 * raw contact. Failures are sorted by type: known domain and argument exceptions pass through,
 * HTTP errors go through ApiCallHandler, and network exceptions become the app's own network
 * exceptions.
 */
package ir.lantalor.app.data.repository.auth

import ir.lantalor.app.data.remote.api.auth.AuthApi
import ir.lantalor.app.data.remote.dto.auth.CheckEntranceRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.LoginRegisterData
import ir.lantalor.app.domain.model.auth.LoginRegisterStatus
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

suspend fun checkEntranceSafeCall(authApi: AuthApi, entrance: CheckEntrance):
LoginRegisterData? {
    try {
        val checkEntranceRequest = CheckEntranceRequest(
            contact = entrance.contact
        )
        val response = authApi.checkEntrance(checkEntranceRequest)
        // Matching ignores case, so "Login" or "LOGIN" both give LOGIN. Any other text, such as
        // "verify", throws IllegalArgumentException, which the catch below rethrows unchanged.
        val status = when (response.status.lowercase()) {
            "login" -> LoginRegisterStatus.LOGIN
            "register" -> LoginRegisterStatus.REGISTER
            else -> throw IllegalArgumentException("Unknown status: ${response.status}")
        }
        return LoginRegisterData(
            status = status,
            maskedContact = response.maskedContact ?: entrance.contact
        )
    } catch (exception: InvalidPasswordException) {
        // This is rethrown as-is so the catch-all at the end does not rewrap it into a plain
        // Exception.
        throw exception
    } catch (exception: InvalidReferralCodeException) {
        throw exception
    } catch (exception: IllegalArgumentException) {
        throw exception
    } catch (httpException: HttpException) {
        throw ApiCallHandler.toApiException(httpException)
    } catch (e: UnknownHostException) {
        // No internet connection
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        // Server took too long to reply
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        // Failed to reach the server
        throwServerUnreachable()
        // This line is reached only if throwServerUnreachable returns normally, and then the
        // caller gets null.
        return null
    } catch (e: IOException) {
        // Generic network issues
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
