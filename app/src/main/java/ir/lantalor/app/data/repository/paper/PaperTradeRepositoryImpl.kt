/*
 * Sends paper-trade order requests (place, cancel one, cancel all) to the remote orders API on the
 * IO dispatcher and turns failures into domain exceptions. Each operation wraps one API call in
 * the same catch chain. The two domain exceptions and IllegalArgumentException pass through
 * unchanged, HttpException is converted by ApiCallHandler, and network IOExceptions map to
 * specific connectivity exceptions. The catch order matters because UnknownHostException,
 * SocketTimeoutException and ConnectException are all IOException subclasses, so they must be
 * matched before the general IOException branch.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toMakeOrderRequest
import ir.lantalor.app.data.remote.api.paper.OrdersApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.exception.ServerUnreachableException
import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.repository.paper.PaperTradeRepository

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class PaperTradeRepositoryImpl @Inject constructor(
    val ordersApi: OrdersApi
) : PaperTradeRepository {

    /**
     * Delegates to createOrder, so both names reach the same request path and return Unit.
     */
    override suspend fun placeOrder(order: MakeOrder) = createOrder(order)

    suspend fun createOrder(makeOrder: MakeOrder) {
        val dispatcher = Dispatchers.IO
        // Runs the suspend call on the IO dispatcher, and any exception thrown inside the block
        // reaches the caller from withContext.
        withContext(dispatcher) {
            try {
                // The domain order is mapped to the request body before it is sent.
                ordersApi.placeOrder(makeOrder.toMakeOrderRequest())
            } catch (e: InvalidPasswordException) {
                throw e
            } catch (e: InvalidReferralCodeException) {
                throw e
            } catch (e: IllegalArgumentException) {
                throw e
            } catch (e: HttpException) {
                // Errors carrying an HTTP status are rethrown as whatever
                // ApiCallHandler.toApiException builds from them.
                throw ApiCallHandler.toApiException(e)
            } catch (_: UnknownHostException) {
                throw NoInternetException()
            } catch (_: SocketTimeoutException) {
                throw NetworkTimeoutException()
            } catch (_: ConnectException) {
                throw ServerUnreachableException()
            } catch (_: IOException) {
                // Any remaining IOException, such as a dropped connection, becomes
                // NetworkErrorException; this branch must stay after the three subclass branches
                // above.
                throw NetworkErrorException()
            } catch (e: CancellationException) {
                // Cancellation is rethrown as is, so coroutine cancellation still propagates;
                // without this, the final branch would turn it into an ordinary Exception.
                throw e
            } catch (e: Exception) {
                // The new Exception carries only the message, which may be null, and not the
                // original type or cause.
                throw Exception(e.message)
            }
        }
    }

    /**
     * Cancels one order by id, using the same dispatcher and exception mapping as createOrder.
     */
    override suspend fun cancelOrder(orderId: Int) {
        val dispatcher = Dispatchers.IO
        withContext(dispatcher) {
            try {
                ordersApi.cancelOrder(orderId)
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
                throw ServerUnreachableException()
            } catch (_: IOException) {
                throw NetworkErrorException()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw Exception(e.message)
            }
        }
    }

    /**
     * Cancels every active order in one API call with the same exception mapping; it takes no id.
     */
    override suspend fun cancelAllActiveOrders() {
        val dispatcher = Dispatchers.IO
        withContext(dispatcher) {
            try {
                ordersApi.cancelAllOrders()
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
                throw ServerUnreachableException()
            } catch (_: IOException) {
                throw NetworkErrorException()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw Exception(e.message)
            }
        }
    }
}
