/*
 * Wraps the wallet repository's portfolio fetch so callers get domain exceptions instead of raw
 * HTTP or socket errors. When a full fetch is requested and fails, the plain fetch is retried, so
 * only the retry's errors reach the catch branches.
 */
package ir.lantalor.app.data.repository.wallet

import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun WalletRepositoryImpl.fetchPortfolioSafely(
    fetchAll: Boolean,
    getMarket: suspend (String) -> Market?,
): WalletPortfolio? = try {
    if (!fetchAll) {
        fetchPortfolio(false, getMarket)
    } else {
        // A failed full fetch falls back to the plain one
        runCatching { fetchPortfolio(true, getMarket) }
            .getOrElse { fetchPortfolio(false, getMarket) }
    }
} catch (e: InvalidPasswordException) {
    // These pass through unchanged instead of being rewrapped by the generic Exception branch.
    throw e
} catch (e: InvalidReferralCodeException) {
    throw e
} catch (e: IllegalArgumentException) {
    throw e
} catch (e: HttpException) {
    throw ApiCallHandler.toApiException(e)
} catch (_: UnknownHostException) {
    // The socket subclasses must be caught before IOException, or all of them would become
    // NetworkErrorException.
    throw NoInternetException()
} catch (_: SocketTimeoutException) {
    throw NetworkTimeoutException()
} catch (_: ConnectException) {
    throwServerUnreachable()
    // This is the result only if throwServerUnreachable returns.
    null
} catch (_: IOException) {
    throw NetworkErrorException()
} catch (e: CancellationException) {
    // Cancellation is rethrown as is so the coroutine stays cancelled.
    throw e
} catch (e: Exception) {
    // Only the message survives; the original type and cause are dropped.
    throw Exception(e.message)
}
