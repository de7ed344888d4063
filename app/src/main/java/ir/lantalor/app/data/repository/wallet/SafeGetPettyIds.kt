/*
 * Fetches petty entries from the wallet API and reduces them to their ids, using the same
 * exception translation as the asset-chart fetch. Domain and argument errors pass through, HTTP
 * errors go through ApiCallHandler, and transport failures become domain network exceptions.
 */
package ir.lantalor.app.data.repository.wallet

import ir.lantalor.app.data.remote.api.wallet.WalletApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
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

suspend fun safeGetPettyIds(api: WalletApi): Set<Int> {
    return try {
        // toSet collapses duplicate ids, so entries with ids 3, 3 and 5 give {3, 5}, and an empty
        // response gives an empty set.
        api.getPettyIds().map { petty -> petty.id }.toSet()
    } catch (e: InvalidPasswordException) {
        // Domain errors pass through unchanged.
        throw e
    } catch (e: InvalidReferralCodeException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: HttpException) {
        throw ApiCallHandler.toApiException(e)
    } catch (e: UnknownHostException) {
        // Transport failures are mapped to domain network exceptions.
        throw NoInternetException()
    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()
    } catch (e: ConnectException) {
        throwServerUnreachable()
    } catch (e: IOException) {
        // This catch sees only the IOExceptions not matched above, since the three socket
        // exceptions caught earlier are IOException subclasses.
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw Exception(e.message)
    }
}
