/*
 * Fetches one page of the user's orders, either from filter values or from a next-page URL, and
 * maps each DTO to a domain order. Any failure is turned into a domain exception by a chain of
 * catch clauses, and their order decides which type the caller receives.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toApiValue
import ir.lantalor.app.data.mapper.toUserOrder
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.data.remote.utils.throwServerUnreachable
import ir.lantalor.app.domain.model.PaginatedList
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.OrdersPageRequest
import ir.lantalor.app.domain.model.paper.UserOrder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun OrdersRepositoryImpl.safeUserOrdersCall(
    request: OrdersPageRequest,
): PaginatedList<UserOrder> = try {
    // A null nextUrl means a first-page request built from the filters, where absent optional
    // filters are passed as null.
    val pageResponse = when (val nextUrl = request.nextUrl) {
        null -> api.getUserOrders(
            serviceType = request.serviceType,
            marketCode = request.marketCode,
            orderStates = request.states?.map { it.value },
            mode = request.mode?.toApiValue(),
            side = request.side?.toApiValue(),
            start = request.start,
            end = request.end,
            pageSize = request.pageSize,
        )
        // A next-page URL from the previous response is requested as-is.
        else -> api.getUserOrdersPage(nextUrl)
    }
    // Entries whose mapping returns null are dropped, so a page can hold fewer results than
    // pageSize.
    PaginatedList(
        next = pageResponse.next,
        results = pageResponse.results.mapNotNull { dto -> dto.toUserOrder() },
    )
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
} catch (_: IOException) {
    throw NetworkErrorException()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    throw Exception(e.message)
}
