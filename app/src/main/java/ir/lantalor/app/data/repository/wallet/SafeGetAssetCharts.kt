/*
 * Fetches asset charts from the wallet API, converts each one to the domain chart model, and turns
 * any failure into a domain or network exception. The catch order matters because the socket
 * exceptions caught here are subclasses of IOException.
 */
package ir.lantalor.app.data.repository.wallet

import ir.lantalor.app.data.mapper.toWalletLineChartData
import ir.lantalor.app.data.remote.api.wallet.WalletApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.wallet.WalletLineChartData

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

suspend fun safeGetAssetCharts(api: WalletApi): List<WalletLineChartData> {
    return try {
        // Null entries are dropped before mapping, so a response of [a, null, b] yields two
        // charts, and an empty response yields an empty list.
        api.getAssetCharts().filterNotNull().map { chart -> chart.toWalletLineChartData() }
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
        throw NetworkErrorException()
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch below, which would otherwise wrap
        // coroutine cancellation as an ordinary Exception.
        throw e
    } catch (e: Exception) {
        // Any other failure becomes a plain Exception carrying only the message, so the original
        // type and cause are lost.
        throw Exception(e.message)
    }
}
