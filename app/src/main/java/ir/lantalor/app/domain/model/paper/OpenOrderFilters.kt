/*
 * Holds the open order filter choices, which default to All and a null market code.
 */
package ir.lantalor.app.domain.model.paper

data class OpenOrderFilters(
    val type: OrderTypeFilter = OrderTypeFilter.All,
    val side: OrderSideFilter = OrderSideFilter.All,
    val marketCode: String? = null
)
