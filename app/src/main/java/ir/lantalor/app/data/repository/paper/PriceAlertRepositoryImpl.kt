/*
 * Keeps a local list of price alerts in step with a remote API and exposes it as a read-only
 * stream. Each API method wraps its work in ApiCallHandler.safeApiCall. It reads the generation
 * under the lock before the request and applies its result to the shared list under the same lock
 * afterwards. The interface methods fetchAlerts, setAlertEnabled and deleteAlert delegate to these
 * helpers.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.data.mapper.toPriceAlert
import ir.lantalor.app.data.remote.api.paper.PriceAlertApi
import ir.lantalor.app.data.remote.dto.paper.CreatePriceAlertRequest
import ir.lantalor.app.data.remote.dto.paper.UpdatePriceAlertRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.paper.PriceAlert
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PriceAlertRepositoryImpl(
    private val priceAlertApi: PriceAlertApi
) : PriceAlertRepository {

    override suspend fun fetchAlerts() = getPriceAlerts()
    override suspend fun setAlertEnabled(alertId: Int, enabled: Boolean) = updatePriceAlert(alertId, enabled)
    override suspend fun deleteAlert(alertId: Int) {
        deletePriceAlert(alertId)
    }

    // clearAlerts() bumps the generation and resets the list. A call that started in an
    // earlier generation skips its state update, so it cannot put stale alerts back into
    // a cleared list.
    private val lock = Any()
    /**
     * Read and written only inside synchronized(lock), so the check in each call and the increment
     * in clearAlerts cannot interleave.
     */
    private var generation = 0

    private val mutableAlerts = MutableStateFlow<List<PriceAlert>>(emptyList())
    /**
     * Read-only view, so observers cannot change the list except through this class.
     */
    private val alerts: StateFlow<List<PriceAlert>> = mutableAlerts.asStateFlow()

    override fun observeAlerts(): Flow<List<PriceAlert>> = alerts

    override suspend fun createPriceAlert(
        exchange: Int,
        market: Int,
        price: Double
    ): PriceAlert = ApiCallHandler.safeApiCall {
        // Only the generation read holds the lock, and the network request runs outside it, so a
        // slow call does not block other calls or clearAlerts.
        val startGeneration = synchronized(lock) { generation }
        val created = priceAlertApi.createPriceAlert(
            CreatePriceAlertRequest(exchange, market, price)
        ).toPriceAlert()
        synchronized(lock) {
            if (startGeneration == generation) {
                // Appends the new alert to the end of the current list instead of refetching.
                mutableAlerts.update { it + created }
            }
        }
        created
    }

    suspend fun getPriceAlerts(): List<PriceAlert> = ApiCallHandler.safeApiCall {
        val startGeneration = synchronized(lock) { generation }
        val list = priceAlertApi.getPriceAlerts().map { it.toPriceAlert() }
        synchronized(lock) {
            if (startGeneration == generation) {
                // Replaces the whole list with the server's copy.
                mutableAlerts.value = list
            }
        }
        list
    }

    suspend fun deletePriceAlert(id: Int) = ApiCallHandler.safeApiCall {
        val startGeneration = synchronized(lock) { generation }
        priceAlertApi.deletePriceAlert(id)
        synchronized(lock) {
            if (startGeneration == generation) {
                // Example: with ids [1, 2, 3], deleting 2 leaves [1, 3]; an id not in the list
                // leaves it unchanged.
                mutableAlerts.update { current -> current.filter { it.id != id } }
            }
        }
    }

    suspend fun updatePriceAlert(id: Int, isEnabled: Boolean): PriceAlert =
        ApiCallHandler.safeApiCall {
            val startGeneration = synchronized(lock) { generation }
            val updated = priceAlertApi.updatePriceAlert(
                id, UpdatePriceAlertRequest(isEnabled)
            ).toPriceAlert()
            synchronized(lock) {
                if (startGeneration == generation) {
                    // Only the entry with the matching id is replaced; if that id is absent,
                    // nothing is added.
                    mutableAlerts.update { current ->
                        current.map { if (it.id == id) updated else it }
                    }
                }
            }
            updated
        }

    override fun clearAlerts() {
        synchronized(lock) {
            generation++
            mutableAlerts.value = emptyList()
        }
    }
}
