/*
 * Price alerts can be observed as a Flow or fetched once; create, toggle and delete are suspending
 * calls, while clearAlerts is not.
 */
package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.PriceAlert
import kotlinx.coroutines.flow.Flow

interface PriceAlertRepository {
    fun observeAlerts(): Flow<List<PriceAlert>>
    suspend fun fetchAlerts(): List<PriceAlert>
    suspend fun createPriceAlert(exchange: Int, market: Int, price: Double): PriceAlert
    suspend fun setAlertEnabled(alertId: Int, enabled: Boolean): PriceAlert
    suspend fun deleteAlert(alertId: Int)
    fun clearAlerts()
}
