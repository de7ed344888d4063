package ir.lantalor.app.domain.repository.paper

import ir.lantalor.app.domain.model.paper.PriceAlert
import kotlinx.coroutines.flow.Flow

/**
 * clearAlerts does not suspend, so session clearing can call it without a coroutine.
 */
interface PriceAlertRepository {
    fun observeAlerts(): Flow<List<PriceAlert>>
    suspend fun fetchAlerts(): List<PriceAlert>
    suspend fun createPriceAlert(alertId: Int, condition: Int, targetPrice: Double): PriceAlert
    suspend fun setAlertEnabled(alertId: Int, enabled: Boolean): PriceAlert
    suspend fun deleteAlert(alertId: Int)
    fun clearAlerts()
}
