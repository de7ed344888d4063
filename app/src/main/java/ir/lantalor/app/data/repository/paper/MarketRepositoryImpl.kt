package ir.lantalor.app.data.repository.paper

import com.google.gson.internal.c
import ir.lantalor.app.data.mapper.toDomain
import ir.lantalor.app.data.remote.api.paper.PublicPaperTradeApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.model.paper.Currency
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MarketRepositoryImpl(
    private val api: PublicPaperTradeApi
) {

    /**
     * Maps each item returned for the layer to a domain Currency, so an empty response gives an
     * empty list.
     */
    suspend fun getCurrenciesByLayer(layer: Int): List<Currency> = try {

        val response = api.getCurrencies(
           layer = layer
        )

        response.map { item ->
            item.toDomain()
        }

    } catch (e: InvalidPasswordException) {
        // Domain exceptions are rethrown unchanged so that the final Exception catch does not wrap
        // them.
        throw e

    } catch (e: InvalidReferralCodeException) {
        throw e

    } catch (e: IllegalArgumentException) {
        throw e

    } catch (e: HttpException) {
        throw ApiCallHandler.toApiException(e)

    } catch (e: UnknownHostException) {
        // These IOException subclasses must be caught before IOException, or they would all become
        // NetworkErrorException.
        throw NoInternetException()

    } catch (e: SocketTimeoutException) {
        throw NetworkTimeoutException()

    } catch (e: ConnectException) {
        c.t()

    } catch (e: IOException) {
        throw NetworkErrorException()

    } catch (e: Exception) {
        // خطای نامشخص (خطای برنامه نویسی یا JSON نامعتبر)
        throw Exception(e.message)
    }

}
