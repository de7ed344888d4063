/*
 * Holds optional filters and paging for an orders query, where each null field is left unset.
 */
package ir.lantalor.app.domain.model.paper

/**
 * withoutNextUrl keeps every filter but clears nextUrl.
 */
data class OrdersPageRequest(
    val serviceType: String? = null,
    val marketCode: String? = null,
    val states: List<UserOrderState>? = null,
    val mode: OrderType? = null,
    val side: OrderSide? = null,
    val start: String? = null,
    val end: String? = null,
    val pageSize: Int? = null,
    val nextUrl: String? = null
) {
    /** Same request without the next-page URL. */
    fun withoutNextUrl(): OrdersPageRequest = copy(nextUrl = null)
}
