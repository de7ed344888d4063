package ir.lantalor.app.domain.repository.paper

import kotlinx.coroutines.flow.Flow

/**
 * clearAlerts does not suspend, so session clearing can call it without a coroutine.
 */
interface PriceAlertRepository {
    fun observeAlerts(): Flow<*>
    suspend fun fetchAlerts(): Any?
    suspend fun updateAlert(alertId: Int, condition: Int, targetPrice: Double): Any?
    suspend fun setAlertEnabled(alertId: Int, enabled: Boolean): Any?
    suspend fun deleteAlert(alertId: Int): Any?
    fun clearAlerts()
}
